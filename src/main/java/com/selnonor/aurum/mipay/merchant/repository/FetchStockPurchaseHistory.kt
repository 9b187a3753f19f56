/*
 * Loads stock purchase history into the caller's holder, taking the same request type as the stock
 * history fetch; an exception prints only its message and leaves the holder untouched.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryResponse
import kotlin.jvm.internal.Ref

suspend fun fetchStockPurchaseHistory(resp: Ref.ObjectRef<StockPurchaseHistoryResponse>, token: String, req: StockHistoryRequest){
    try {
        EncryptRepo()
        val api = ApiClient.homeApi()
        resp.element = api.stockpurchasehistory(token, req)
    }
    catch (e: Exception) {
        println("${e.message}")
    }
}
