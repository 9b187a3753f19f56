/*
 * Fetches a customer's cards and banks in one call, decrypts the reply into CardAndBankResponse
 * and stores it in the caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CardAndBankResponse
import kotlin.jvm.internal.Ref

/**
 * The request goes plain; only the reply is encrypted.
 */
suspend fun getApsCardsAndBanks(
    authKey: String,
    custid: String?,
    cardAndBankResponse: Ref.ObjectRef<CardAndBankResponse>
) {
    try {
        val encryptedRepo = EncryptRepo()
        val encryptedResponse = ApiClient.bankApi().getBanksAndCards(authKey, custid)
        // A null decryption leaves the ref as it was, and so does any exception caught below.
        encryptedRepo.getDecryptedResponse(encryptedResponse, CardAndBankResponse::class.java)?.let {
            cardAndBankResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
