/*
 * Requests the stock balance for a wallet number, which may be null, and writes the response into
 * the caller's ref; a thrown exception leaves the ref untouched.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import kotlin.jvm.internal.Ref

suspend fun checkStockBalanceCall(
    token: String,
    walletNo: String?,
    walletBalanceResponse: Ref.ObjectRef<WalletBalanceResponse>
) {
    try {
        val response = ApiClient.homeApi().checkStockBalance(token, walletNo)
        walletBalanceResponse.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
