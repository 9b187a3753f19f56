/*
 * Sends a stock purchase request with a token through the home API and hands the reply back
 * through the shared reference, which the caller reads once execute returns.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import kotlin.jvm.internal.Ref

class StockPurchaseCall(
    private val token : String,
    private val stockPurchaseRequest : StockPurchaseRequest,
    private val str : Ref.ObjectRef<StringResponse>
) {

    suspend fun execute() {

        try {
            val api = ApiClient.homeApi()
            val response = api.stockPurchase(token, stockPurchaseRequest)
            // A null reply, or any failure caught below, leaves the reference's earlier value
            // untouched.
            response?.let { str.element = it }
        } catch (e: Exception) {

            e.printStackTrace()

        }
    }

}
