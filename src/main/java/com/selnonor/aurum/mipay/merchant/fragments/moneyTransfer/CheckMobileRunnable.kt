package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.text.Editable

internal class CheckMobileRunnable(
    private val fragment: SenderDetailsFragment,
    private val editable: Editable?
) : Runnable {
    /**
     * Reads the live field length but sends the captured editable text, so the two can differ if
     * the field changed after posting.
     */
    override fun run() {
        // The binding is read when this runs, not when it was posted, so the fragment's view has
        // to exist at that moment.
        val binding = fragment.binding
        // Only look the customer up once the number has at least 8 characters
        if (binding.senderDetailsMobilenumber.length() >= 8) {
            fragment.homeVM.getCustomerByPhone(editable.toString(), "C")
        }
    }
}
