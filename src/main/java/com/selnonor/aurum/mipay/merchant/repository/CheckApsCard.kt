/*
 * Looks up a card number on the bank API and passes the reply out through the caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckApsCardResponse
import kotlin.jvm.internal.Ref

suspend fun checkApsCard(
    authKey: String,
    cardNumber: String,
    checkApsCardResponse: Ref.ObjectRef<CheckApsCardResponse>
): Unit? {
    return try {
        val aesApi = ApiClient.bankApi()
        // There is no EncryptRepo step here: the card number is sent as given and the reply
        // arrives already typed.
        val decryptedResponse: CheckApsCardResponse? = aesApi.checkApsCard(authKey, cardNumber)
        decryptedResponse?.let {
            checkApsCardResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
