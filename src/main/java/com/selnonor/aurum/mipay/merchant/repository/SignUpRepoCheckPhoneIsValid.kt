/*
 * Asks the sign-up API whether a phone number is valid and stores the reply in the caller's
 * holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import kotlin.jvm.internal.Ref

suspend fun checkPhoneIsValid(phone: String, checkPhoneIsValidResponse: Ref.ObjectRef<CheckPhoneIsValidResponse?>) {
    try {
        val response = ApiClient.signUpApi().checkPhoneValid(phone)
        checkPhoneIsValidResponse.element = response
    } catch (e: Exception) {
        // On error the holder keeps its prior value.
        e.printStackTrace()
    }
}
