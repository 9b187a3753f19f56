/*
 * Encrypts an add-money OTP request, posts it with the auth key to the bank API and passes the
 * decrypted OtpResponse back through the caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import kotlin.jvm.internal.Ref

suspend fun addMoneyOtp(
    addMoneyOtpRequest: OtpRequest,
    authkey: String,
    addMoneyOtpResponse: Ref.ObjectRef<OtpResponse>
): Unit? {
    return try {
        val encryptedRepo = EncryptRepo()
        val encryptedRequest = encryptedRepo.getEncryptedRequest(addMoneyOtpRequest)
        val aesApi = ApiClient.bankApi()
        val encryptedResponse = aesApi.addMoneyOtp(authkey, encryptedRequest)
        val decryptedResponse:OtpResponse? = encryptedRepo.getDecryptedResponse(encryptedResponse, OtpResponse::class.java)
        decryptedResponse?.let {
            // Only a reply with code 100 is stored; any other code, or a null reply, leaves the
            // ref as it was.
            if (it.code == 100) {
                addMoneyOtpResponse.element = it
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
