/*
 * Requests a third-party OTP by encrypting an OtpRequest, sending it with the auth key and
 * decrypting the reply as an OtpResponse. Like pushMoneyToApsCard, it fills the caller's ObjectRef
 * only when the reply's code is 100.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse

import kotlin.jvm.internal.Ref

suspend fun thirdPartyOtp(
    thirdPartyOtpRequest: OtpRequest,
    authKey: String,
    thirdPartyOtpResponse: Ref.ObjectRef<OtpResponse>){
    try{
        val encryptRepo = EncryptRepo()
        val request: EncryptedRequest = encryptRepo.getEncryptedRequest(thirdPartyOtpRequest)
        val addMoneytoWalletResponse =
            ApiClient.bankApi().thirdPartyOtp(authKey,request)
        // The raw reply becomes an OtpResponse only through this decryption step.
        val data = encryptRepo.getDecryptedResponse(
            addMoneytoWalletResponse,
            OtpResponse::class.java
        )
        if (data != null){
            // only a response with code 100 is handed back
            if(data.code==100)
                thirdPartyOtpResponse.element = data
        }
    }catch(e:Exception){
        // Any failure leaves the ref unchanged, so a caller seeing its original value cannot tell
        // a failure from a non-100 code.
        e.printStackTrace()
    }

}
