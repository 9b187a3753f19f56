/*
 * Encrypts a password-reset request, sends it to the sign-up API's forget-password call, and
 * stores the decrypted string reply in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import kotlin.jvm.internal.Ref

suspend fun forgotPassword(resetPwdRequest: ResetPwdRequest, stringResponse: Ref.ObjectRef<StringResponse?>) {
    try {
        val encryptRepo = EncryptRepo()
        val encryptedRequest = encryptRepo.getEncryptedRequest(resetPwdRequest)
        val response = ApiClient.signUpApi().forgetPassword(encryptedRequest)
        stringResponse.element = encryptRepo.getDecryptedResponse(response, StringResponse::class.java)
    } catch (e: Exception) {
        // Any failure is logged and leaves the holder unchanged.
        e.printStackTrace()
    }
}
