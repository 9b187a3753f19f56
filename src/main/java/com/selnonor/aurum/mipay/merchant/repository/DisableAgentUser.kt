/*
 * Asks the home API to disable an agent, returning the reply through the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import kotlin.jvm.internal.Ref

suspend fun disableAgentUser(token: String, agentId: String?, stringResponse: Ref.ObjectRef<StringResponse>) {

    try {

        val api = ApiClient.homeApi()
        val response = api.disableAgentUser(token, agentId)
        // A null reply leaves the holder's prior value in place.
        if (response != null) {
            stringResponse.element = response
        }

    } catch (e: Exception) {
        // Failures are ignored; the response stays unset.
    }


}
