/*
 * Checks an email with the sign-up API, choosing the endpoint by user type, and stores the reply
 * in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import kotlin.jvm.internal.Ref

suspend fun checkEmailAddress(
    userType: String,
    email: String,
    checkEmailResponse: Ref.ObjectRef<CheckEmailResponse?>
) {
    try {
        // Only "C" and "A" make a request; any other type returns early without touching the
        // holder.
        val response = when (userType) {
            "C" -> {
                ApiClient.signUpApi().checkCustomerEmailAddress(email)
            }
            "A" -> {
                ApiClient.signUpApi().checkEmailAddress(email)
            }
            else -> return
        }
        checkEmailResponse.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
