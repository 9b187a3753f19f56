/*
 * Asks the sign-up API whether a customer exists for a phone number and stores the reply in the
 * caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneNumberResponse
import kotlin.jvm.internal.Ref

suspend fun checkCustomerExists(number: String, checkPhoneNumberResponse: Ref.ObjectRef<CheckPhoneNumberResponse?>) {
    try {
        val response = ApiClient.signUpApi().checkCustomerExists(number)
        checkPhoneNumberResponse.element = response
    } catch (e: Exception) {
        // Errors are only logged, so the holder keeps its prior value.
        e.printStackTrace()
    }
}
