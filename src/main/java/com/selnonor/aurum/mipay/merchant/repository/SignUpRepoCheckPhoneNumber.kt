/*
 * Checks a phone number with the sign-up API, choosing the endpoint by user type, and stores the
 * reply in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneNumberResponse
import kotlin.jvm.internal.Ref

suspend fun checkPhoneNumber(userType: String, number: String, checkPhoneNumberResponse: Ref.ObjectRef<CheckPhoneNumberResponse?>) {
    try {
        // Any user type other than "C" or "A" returns early, leaving the holder as it was.
        val response = when (userType) {
            "C" -> {
                ApiClient.signUpApi().checkCustomerPhoneNumber(number)
            }
            "A" -> {
                ApiClient.signUpApi().checkPhoneNumber(number)
            }
            else -> return
        }
        checkPhoneNumberResponse.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
