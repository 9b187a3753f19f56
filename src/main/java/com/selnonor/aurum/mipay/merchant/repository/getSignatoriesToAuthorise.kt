/*
 * Fetches signatory records for a corporate customer from the sign-up API and appends them to the
 * caller's list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize

suspend fun getSignatoriesToAuthorise(
    corpCustomerID: Int?,
    signatories: MutableList<SignatoriesToAuthorize>
) {
    try {
        val pi = ApiClient.signUpApi()
        // The nullable corpCustomerID is passed through unchecked; exceptions are printed, not
        // rethrown.
        pi.getSignatoriesToAuthorise(corpCustomerID).run {
            signatories.addAll(signatoriesToAuthorize)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
