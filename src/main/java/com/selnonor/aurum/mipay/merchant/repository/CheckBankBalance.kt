package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceRequest
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceResponse
import kotlin.jvm.internal.Ref

/**
 * Same encrypt, send, decrypt sequence as checkBalance, over the bank endpoint; any decrypted
 * reply is kept, whatever its code.
 */
suspend fun checkBankBalance(
    checkBalanceRequest: CheckBalanceRequest,
    authkey: String,
    balanceResponse: Ref.ObjectRef<CheckBalanceResponse>
) {
    // After any exception, or a null decrypted reply, balanceResponse.element keeps its previous
    // value. The exception is only printed.
    try {
        val encryptedRepo = EncryptRepo()
        // Only the encrypted form of the request is sent to the bank endpoint.
        val encryptedRequest = encryptedRepo.getEncryptedRequest(checkBalanceRequest)
        val encryptedResponse = ApiClient.bankApi().checkBankBalance(authkey, encryptedRequest)
        encryptedRepo.getDecryptedResponse(encryptedResponse, CheckBalanceResponse::class.java)?.let {
            balanceResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
