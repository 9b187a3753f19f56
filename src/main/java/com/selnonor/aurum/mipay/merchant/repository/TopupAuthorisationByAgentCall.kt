/*
 * Sends a top-up authorisation request through the home API's agent call, with a token, and stores
 * the reply in the shared reference the caller reads after execute.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopupAuthorisationRequest
import kotlin.jvm.internal.Ref

class TopupAuthorisationByAgentCall(
    private val resp : Ref.ObjectRef<StringResponse>,
    private val token:String,
    private val topupAuthorisationRequest: TopupAuthorisationRequest
) {

    suspend fun execute() {
        try {
            val api = ApiClient.homeApi()
            resp.element = api.topupAuthorisationByAgent(token, topupAuthorisationRequest)

        } catch (e: Exception) {
            // Failures are printed and swallowed, so the caller sees no exception, only an
            // unchanged reference.
            e.printStackTrace()

        }
    }

}
