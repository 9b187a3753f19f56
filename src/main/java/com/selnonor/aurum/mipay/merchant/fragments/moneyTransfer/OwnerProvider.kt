/*
 * Supplies the view model store owner by calling the owner producer.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Supplies the owner created by the owner producer. */
class OwnerProvider(internal val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // The producer runs again on every invocation, so any caching must happen in the caller.
        return ownerProducer.invoke()
    }
}
