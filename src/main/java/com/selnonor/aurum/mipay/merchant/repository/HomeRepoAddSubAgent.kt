/*
 * Adds a sub-agent and stores the reply in the caller's reference; unlike the other functions
 * here, it goes through the login API rather than the home API.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentResponse
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import kotlin.jvm.internal.Ref

suspend fun addSubAgent(
    authToken: String,
    addSubAgentMerchantRequest: AddSubAgentMerchantRequest,
    addSubAgentResponse: Ref.ObjectRef<AddSubAgentResponse>
) {
    try {
        val loginApi = ApiClient.loginApi()
        // The reply is assigned directly, and a thrown exception leaves element at its previous
        // value.
        addSubAgentResponse.element = loginApi.addSubAgent(authToken, addSubAgentMerchantRequest)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
