/*
 * Picks the creation extras for a view model in three steps: the producer's result if it is
 * non-null, else the lazily resolved owner's default extras, else empty extras.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Supplies creation extras from the producer, else the owner's defaults, else empty extras. */
class ViewModelCreationExtrasProvider(
    internal val extrasProducer: Function0<CreationExtras?>?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The owner is resolved only when the producer yields nothing, so a non-null producer
        // result never forces the lazy owner.
        val owner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty.
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
