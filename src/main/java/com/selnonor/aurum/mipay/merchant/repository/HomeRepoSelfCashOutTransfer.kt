/*
 * Submits a self cash-out transfer to the home API without the EncryptRepo step and stores the
 * reply in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import kotlin.jvm.internal.Ref

internal suspend fun selfCashOutTransfer(token: String, cashOutTransactionRequest: CashOutTransactionRequest, cashOutResponse: Ref.ObjectRef<StringResponse> ){
    try {
        val api = ApiClient.homeApi()
        // A null reply leaves the holder unchanged, and exceptions are only logged.
        api.selfcashOutTransfer(token,cashOutTransactionRequest)?.let {
            cashOutResponse.element = it
        }
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
