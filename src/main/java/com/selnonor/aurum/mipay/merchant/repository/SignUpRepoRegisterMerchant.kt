/*
 * Registers a merchant through the sign-up API and stores the reply in the caller's Ref holder
 * whatever its code.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantResponse
import kotlin.jvm.internal.Ref

suspend fun SignUpRepo.registerMerchant(
        signUpMerchantRequest: SignUpMerchantRequest,
        signUpMerchantResponse: Ref.ObjectRef<SignUpMerchantResponse?>,
) {
    try{
        val pi = ApiClient.signUpApi()
        signUpMerchantResponse.element = pi.registerMerchant(signUpMerchantRequest)
    }catch(e:Exception){
        // If the call throws, the holder keeps its previous value and the error is only logged.
        e.printStackTrace()
    }
}
