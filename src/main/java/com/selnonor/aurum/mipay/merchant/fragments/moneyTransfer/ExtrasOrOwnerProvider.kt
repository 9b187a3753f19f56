/*
 * Picks ViewModel creation extras in priority order: the producer's result if there is one, then
 * the owner's defaults, then an empty set.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasOrOwnerProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val defaultViewModelCreationExtras: CreationExtras? = extrasProducer.invoke()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // The lazy owner is resolved only here, so a producer that returns extras never forces it.
        val owner = ownerLazy.value
        // An owner without default-factory support gives CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
