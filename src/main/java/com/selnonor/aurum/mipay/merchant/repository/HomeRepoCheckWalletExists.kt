/*
 * Asks the home API whether a wallet exists and writes a non-null reply into the caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.WalletExistsResponse
import kotlin.jvm.internal.Ref

suspend fun checkWalletExistsCall(
    token: String,
    walletNo: String,
    walletExistsResponse: Ref.ObjectRef<WalletExistsResponse>
) {
    try {
        val response = ApiClient.homeApi().checkWalletExists(token, walletNo)
        if (response != null) {
            walletExistsResponse.element = response
        }
    } catch (e: Exception) {
        // Failures are printed but not rethrown, so callers only see the ref's prior value.
        e.printStackTrace()
    }
}
