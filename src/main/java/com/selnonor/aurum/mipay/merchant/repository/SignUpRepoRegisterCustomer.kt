/*
 * Registers a customer through the sign-up API and writes the reply into the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import kotlin.jvm.internal.Ref

suspend fun SignUpRepo.registerCustomer(
        signUpRequest: SignUpRequest,
        signUpResponse: Ref.ObjectRef<SignUpResponse?>,
) {
    try{
        val pi = ApiClient.signUpApi()
        val response = pi.registerCustomer(signUpRequest)
        // Any other code, such as 101, leaves the holder as it was; errors are only logged.
        if(response.code == 100 || response.code == 103)
            signUpResponse.element = response
    }catch(e:Exception){
        e.printStackTrace()
    }
}
