/*
 * Adds a sub-agent user via the home API, reusing the sub-agent request type but returning a
 * sign-up response through the caller's reference.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import kotlin.jvm.internal.Ref

suspend fun addSubAgentUser(token: String, addSubAgentReq: AddSubAgentMerchantRequest, addSunAgentResponse: Ref.ObjectRef<SignUpResponse>) {
    try {
        val homeApi = ApiClient.homeApi()
        // Assignment happens only for a non-null reply; otherwise, or on an exception, element
        // keeps its old value.
        homeApi.addSubAgnetUser(token, addSubAgentReq)?.let {
            addSunAgentResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
