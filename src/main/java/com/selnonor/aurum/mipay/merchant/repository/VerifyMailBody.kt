/*
 * Sends an email verification request to the sign-up API. EncryptRepo encrypts the request, and
 * the response is decrypted into a BooleanResponse stored in the caller's ref. Any exception is
 * printed and leaves the ref unchanged.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import kotlin.jvm.internal.Ref

suspend fun verifyMailBody(mail: EmailRequest, booleanResponse: Ref.ObjectRef<BooleanResponse?>) {
    try {
        val encryptRepo = EncryptRepo()
        val encryptedRequest = encryptRepo.getEncryptedRequest(mail)
        val api = ApiClient.signUpApi()
        booleanResponse.element = encryptRepo.getDecryptedResponse(
            api.verifyMail(encryptedRequest),
            BooleanResponse::class.java
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }


}
