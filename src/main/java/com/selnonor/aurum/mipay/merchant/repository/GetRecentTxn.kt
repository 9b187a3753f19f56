package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.RecentTransactionResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionHistoryRequest
import kotlin.jvm.internal.Ref

suspend fun getRecentTxn(recentTxnResponse: Ref.ObjectRef<RecentTransactionResponse>,
                         authKey: String, transactionHistoryRequest: TransactionHistoryRequest, page: Int){
    try {
        // Sends a fixed page size of "10" (the pager's page) as a string; unlike the null-checked
        // calls, a null reply clears the ref.
        recentTxnResponse.element = ApiClient.homeApi()
            .recentTransactions(authKey, transactionHistoryRequest, page, "10")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
