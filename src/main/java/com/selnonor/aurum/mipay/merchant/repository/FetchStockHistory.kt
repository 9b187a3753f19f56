/*
 * Loads stock history into the caller's holder; on failure only the exception message is printed
 * and the holder is left unchanged.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import kotlin.jvm.internal.Ref

suspend fun fetchStockHistory(respo: Ref.ObjectRef<StockHistoryResponse>, token: String, req: StockHistoryRequest){
    try {
        // Constructed before the client is obtained, so if it throws, no request is sent.
        EncryptRepo()
        val api = ApiClient.homeApi()
       respo.element = api.stockhistory(token,req)
    }
    catch (e: Exception) {
        println("${e.message}")
    }
}
