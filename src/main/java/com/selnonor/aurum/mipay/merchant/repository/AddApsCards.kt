/*
 * Encrypts an add-card request, posts it with the auth key to the bank API, decrypts the reply as
 * a BaseResponse and passes it back through the caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddCardRequest
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import kotlin.jvm.internal.Ref

suspend fun addApsCards(
    apsCards: AddCardRequest,
    authKey: String,
    apsCardResponseModel: Ref.ObjectRef<BaseResponse>
): Unit? {
    return try {
        val encryptedRepo = EncryptRepo()
        val encryptedRequest = encryptedRepo.getEncryptedRequest(apsCards)
        val aesApi = ApiClient.bankApi()
        val encryptedResponse = aesApi.addApsCards(
            authKey,
            encryptedRequest
        )
        val decryptedResponse: BaseResponse? =
            encryptedRepo.getDecryptedResponse(encryptedResponse, BaseResponse::class.java)
        // A null decryption skips the let, so the ref keeps its old value and the function returns
        // null instead of Unit.
        decryptedResponse?.let {
            apsCardResponseModel.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
