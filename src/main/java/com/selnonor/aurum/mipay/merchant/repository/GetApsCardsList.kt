/*
 * Fetches a customer's card list, decrypts it into ApsCardResposne and writes the result to the
 * caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.ApsCardResposne
import kotlin.jvm.internal.Ref

/**
 * The request goes plain; only the reply is encrypted.
 */
suspend fun getApsCardsList(
    authKey: String,
    custid: String?,
    apsCardsList: Ref.ObjectRef<ApsCardResposne>
) {
    try {
        val encryptedRepo = EncryptRepo()
        val encryptedResponse = ApiClient.bankApi().getApsCards(authKey, custid)
        // A null decryption or a thrown exception both leave the ref's previous element in place.
        encryptedRepo.getDecryptedResponse(encryptedResponse, ApsCardResposne::class.java)?.let {
            apsCardsList.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
