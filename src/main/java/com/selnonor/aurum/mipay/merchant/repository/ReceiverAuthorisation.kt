/*
 * Sends a receiver authorisation to the money-transfer API's receiverAuthorization endpoint and
 * returns the reply through the caller's reference, in the same pattern as
 * receiveMoneyAuthorization.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.AuthorisationResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferAuthorisation
import kotlin.jvm.internal.Ref

suspend fun receiverAuthorisation(
    authKey: String,
    authorisationRequest: MoneyTransferAuthorisation,
    authoriseResponse: Ref.ObjectRef<AuthorisationResponse>
) {
    val response: AuthorisationResponse? = try {
        ApiClient.moneyTransferApi().receiverAuthorization(authKey, authorisationRequest)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        // A null reply is skipped, so a value already in the reference survives both a failed call
        // and an empty one.
        if (response != null) {
            authoriseResponse.element = response
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
