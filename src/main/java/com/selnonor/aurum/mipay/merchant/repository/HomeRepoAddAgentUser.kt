/*
 * Sends an add-agent-user request via the home API and passes the reply back through the caller's
 * reference, which the caller reads after this suspend call finishes.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddAgentUserRequest
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserResponse
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import kotlin.jvm.internal.Ref

suspend fun addAgentUser(
    authToken: String,
    addAgentUserRequest: AddAgentUserRequest,
    addAgentUserResponse: Ref.ObjectRef<AddAgentUserResponse>
){
    try {
        val homeApi = ApiClient.homeApi()
        addAgentUserResponse.element = homeApi.addAgentUser(authToken, addAgentUserRequest)
    } catch (e: Exception) {
        // If the call throws, element keeps whatever value it held before.
        e.printStackTrace()
    }
}
