/*
 * Narrows the producer's result to a ViewModelStoreOwner. A result of any other type throws
 * ClassCastException.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
