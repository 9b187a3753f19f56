/*
 * Posts a transfer authorisation through the money-transfer API and hands the reply back by
 * storing it in the caller-supplied holder, since the function returns nothing.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.AuthorisationResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferAuthorisation
import kotlin.jvm.internal.Ref

suspend fun authoriseTransfer(
    authKey: String, authorisationRequest: MoneyTransferAuthorisation,
    authoriseResponse: Ref.ObjectRef<AuthorisationResponse>
) {
    try {
        val apiInterface = ApiClient.moneyTransferApi()
        val response = apiInterface.authoriseTransfer(authKey, authorisationRequest)
        // A null reply or any caught exception leaves the holder unchanged, so the caller sees
        // whatever value it held before.
        if (response != null) {
            authoriseResponse.element = response
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
