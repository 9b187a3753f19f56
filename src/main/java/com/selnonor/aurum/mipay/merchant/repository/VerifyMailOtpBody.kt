package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import kotlin.jvm.internal.Ref

/**
 * Submits the email OTP to the sign-up API with the same round trip: EncryptRepo encrypts the
 * request and decrypts the reply into BooleanResponse, which goes into the caller's ref. On any
 * exception the ref keeps its prior value.
 */
suspend fun verifyMailOtpBody(
    emailRequest: EmailRequest,
    booleanResponse: Ref.ObjectRef<BooleanResponse?>
) {
    try {
        val encryptRepo = EncryptRepo()
        val encryptedRequest = encryptRepo.getEncryptedRequest(emailRequest)
        val api = ApiClient.signUpApi()
        booleanResponse.element = encryptRepo.getDecryptedResponse(
            (api.verifyMailOtp(encryptedRequest)),
            BooleanResponse::class.java
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }


}
