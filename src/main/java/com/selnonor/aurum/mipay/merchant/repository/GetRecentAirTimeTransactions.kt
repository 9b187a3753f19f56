/*
 * Loads one page of recent airtime transactions through the home API into the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.RecentTransactionResponse
import kotlin.jvm.internal.Ref

suspend fun getRecentAirTimeTransactions(recentTxnResponse: Ref.ObjectRef<RecentTransactionResponse>,
                                         authKey: String, id: String, page: Int){
    try {
        // Every request sends the fixed string "10", and a null reply is written straight into the
        // holder.
        recentTxnResponse.element = ApiClient.homeApi().recentAirTimeTransactions(authKey, id, page, "10")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
