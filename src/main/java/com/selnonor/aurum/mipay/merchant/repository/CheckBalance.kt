/*
 * Encrypts a balance request, posts it with the auth key to the bank API, decrypts the reply as a
 * CheckBalanceResponse and passes it out through the caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceRequest
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceResponse
import kotlin.jvm.internal.Ref

suspend fun checkBalance(
    checkBalanceRequest: CheckBalanceRequest,
    authkey: String,
    balanceResponse: Ref.ObjectRef<CheckBalanceResponse>
): Unit? {
    return try {
        val encryptedRepo = EncryptRepo()
        val encryptedRequest = encryptedRepo.getEncryptedRequest(checkBalanceRequest)
        val aesApi = ApiClient.bankApi()
        val encryptedResponse = aesApi.checkBalance(authkey, encryptedRequest)
        val decryptedResponse: CheckBalanceResponse? =
            encryptedRepo.getDecryptedResponse(encryptedResponse, CheckBalanceResponse::class.java)
        decryptedResponse?.let {
            // Only a reply with code 100 is stored; any other code, a null reply or a caught
            // exception leaves the ref's earlier value in place.
            if (it.code == 100) {
                balanceResponse.element = it
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
