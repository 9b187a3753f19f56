/*
 * Loads stock authorisation requests for a wallet number into the caller's holder; any exception
 * is printed and the holder keeps whatever it held before.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthResponse
import kotlin.jvm.internal.Ref

suspend fun fetchStockAuthorisationRequests(resp: Ref.ObjectRef<StockTopupAuthResponse>, token: String, walletNo:String) {
    try {
        val api = ApiClient.homeApi()
        resp.element =  api.getStockAuthorisationRequests(token,walletNo)
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
