/*
 * Sends an encrypted OTP check to the sign-up API and stores the decrypted boolean reply in the
 * caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import kotlin.jvm.internal.Ref

suspend fun checkOtp(request:ResetPwdRequest, booleanResponse: Ref.ObjectRef<BooleanResponse?>) {
    try {
        val encryptRepo = EncryptRepo()
        val encryptedRequest = encryptRepo.getEncryptedRequest(request)
        val response = ApiClient.signUpApi().checkOtp(encryptedRequest)
        booleanResponse.element = encryptRepo.getDecryptedResponse(response, BooleanResponse::class.java)
    } catch (e: Exception) {
        // An exception in encryption, in the call or in decryption is logged and leaves the holder
        // unchanged.
        e.printStackTrace()
    }
}
