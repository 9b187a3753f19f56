/*
 * Encrypts an add-money request, posts it with the auth key to the bank API, decrypts the reply as
 * an AddMoneytoWalletResponse and hands it to the caller through the ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneytoWalletResponse
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import kotlin.jvm.internal.Ref

suspend fun addMoneytoWallet(
    addMoneyRequest: AddMoneyRequest,
    authkey: String,
    addMoneytoWalletResponseModel: Ref.ObjectRef<AddMoneytoWalletResponse>
): Unit? {
    return try {
        val encryptedRepo = EncryptRepo()
        val encryptedRequest = encryptedRepo.getEncryptedRequest(addMoneyRequest)
        val aesApi = ApiClient.bankApi()
        val encryptedResponse = aesApi.addMoneytoWallet(authkey, encryptedRequest)
        val decryptedResponse: AddMoneytoWalletResponse? =
            encryptedRepo.getDecryptedResponse(encryptedResponse, AddMoneytoWalletResponse::class.java)
        // Unlike the OTP and balance calls, any non-null reply is stored whatever its code; a null
        // one makes the function return null.
        decryptedResponse?.let {
            addMoneytoWalletResponseModel.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
