/*
 * Deferred task that passes the current text to the sign-up view model's email check, with the
 * fixed code "C".
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.text.Editable

internal class CheckEmailRunnable(private val fragment: SenderDetailsFragment, private val editable: Editable?) : Runnable {
    override fun run() {
        fragment.signUpViewModel.checkEmailId(editable.toString(), "C")
    }
}
