/*
 * Submits a payroll request, carried in a cash-out transaction request, via the home API and
 * stores the string reply in the caller's reference.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import kotlin.jvm.internal.Ref

suspend fun addPayRoll(
    token: String,
    req: CashOutTransactionRequest,
    resp: Ref.ObjectRef<StringResponse>
) {
    try {
        val homeApi = ApiClient.homeApi()
        // Only a non-null reply is stored; a null reply or a thrown exception leaves element
        // unchanged.
        homeApi.addPayRoll(token, req)?.let {
            resp.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
