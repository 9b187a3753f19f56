/*
 * Asks the sign-up API about a wallet account and returns its response object, or null when the
 * call throws.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.FindWalletAccountRequest
import com.selnonor.aurum.mipay.merchant.api.WalletAccountResponse

suspend fun isWalletAccountExists(accountNumber: FindWalletAccountRequest): WalletAccountResponse? {
    try {
        val pi = ApiClient.signUpApi()
        // The let block ends with it, so the whole response is returned.
        return pi.isWalletAccountExists(accountNumber).let {
            it.response
            it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only after an exception, so null means the lookup failed.
    return null
}
