/*
 * Checks a phone number against the home API using the given token, and puts the result in the
 * caller's ref to read after this suspend call returns.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import kotlin.jvm.internal.Ref

suspend fun checkPhoneIsValidCall(
    token: String,
    phone: String,
    checkPhoneIsValidResponse: Ref.ObjectRef<CheckPhoneIsValidResponse>
) {
    try {
        val response = ApiClient.homeApi().checkPhoneIsValid(token, phone)
        checkPhoneIsValidResponse.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
