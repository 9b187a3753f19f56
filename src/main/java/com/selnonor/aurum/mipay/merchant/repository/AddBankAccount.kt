/*
 * Encrypts an add-bank request, sends it with the auth key to the bank API and decrypts the reply
 * as a BaseResponse, which reaches the caller only through the ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddBankRequest
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import kotlin.jvm.internal.Ref

suspend fun addBankAccount(
    addBankRequest: AddBankRequest,
    authKey: String,
    bankAccountsResponse: Ref.ObjectRef<BaseResponse>
) {
    try {
        val encryptedRepo = EncryptRepo()
        val encryptedRequest = encryptedRepo.getEncryptedRequest(addBankRequest)
        val aesApi = ApiClient.bankApi()
        val encryptedResponse =
            aesApi.addBankDetails(authKey, encryptedRequest)
        val decryptedResponse: BaseResponse? =
            encryptedRepo.getDecryptedResponse(encryptedResponse, BaseResponse::class.java)
        // A null decryption, or any exception caught below, leaves the ref unchanged, so callers
        // can only detect failure by its unchanged value.
        if (decryptedResponse != null) {
            bankAccountsResponse.element = decryptedResponse
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
