/*
 * Requests a wallet balance for a wallet number and user type, both nullable, and writes the reply
 * into the caller's ref; exceptions are printed and swallowed.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import kotlin.jvm.internal.Ref

suspend fun checkWalletBalanceCall(
    token: String,
    walletNo: String?,
    userType: String?,
    walletBalanceResponse: Ref.ObjectRef<WalletBalanceResponse>
) {
    try {
        val response = ApiClient.homeApi().checkWalletBalance(token, walletNo, userType)
        walletBalanceResponse.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
