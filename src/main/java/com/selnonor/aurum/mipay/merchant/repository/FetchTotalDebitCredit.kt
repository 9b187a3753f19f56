/*
 * Fetches the total debit and credit for a wallet number, which may be null, into the caller's
 * holder; an exception leaves the holder as it was.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCreditResponse
import kotlin.jvm.internal.Ref

suspend fun fetchTotalDebitCredit(token: String, walletNo: String?, baseResponse: Ref.ObjectRef<TotalDebitCreditResponse>) {
    try {
        val api = ApiClient.homeApi()
        val response = api.getTotalDebitCredit(token,walletNo)
        // Assigned even when the response is null.
        baseResponse.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
