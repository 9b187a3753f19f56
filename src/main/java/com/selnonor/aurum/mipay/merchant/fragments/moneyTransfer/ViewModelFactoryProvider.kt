/*
 * Chooses the factory for a view model: the lazily resolved owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Supplies the owner's default factory, falling back to the fragment's default factory. */
class ViewModelFactoryProvider(
    internal val fragment: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value may run the owner producer for the first time.
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        var factory: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        // The fallback covers owners that do not implement HasDefaultViewModelProviderFactory, so
        // a non-null factory is always returned.
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
