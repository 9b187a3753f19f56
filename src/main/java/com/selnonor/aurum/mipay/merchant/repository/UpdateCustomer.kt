/*
 * Updates a customer's details by sending a SignUpRequest to the money-transfer API and writes the
 * SignUpResponse into the caller's reference.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import kotlin.jvm.internal.Ref

suspend fun updateCustomer(
    authKey: String,
    signUpRequest: SignUpRequest,
    signUpResponse: Ref.ObjectRef<SignUpResponse>
) {

    val response: SignUpResponse? = try {
        ApiClient.moneyTransferApi().updateCustomer(authKey, signUpRequest)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        return
    }
    try {
        // Only a non-null reply is stored, so on a null reply or an exception the caller sees the
        // reference's earlier value.
        if (response != null) {
            signUpResponse.element = response
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

}
