/*
 * Returns the view model store of an owner that is resolved lazily.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Supplies the [ViewModelStore] of the lazily resolved owner. */
class OwnerStoreProvider(internal val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading value forces the lazy owner on the first call only; later calls reuse that same
        // owner and its store.
        return ownerDelegate.value.viewModelStore
    }
}
