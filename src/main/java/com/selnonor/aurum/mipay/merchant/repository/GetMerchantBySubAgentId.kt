/*
 * Fetches merchants for a numeric sub-agent id through the home API, passing a fixed 100 as the
 * third argument, and stores only a non-null reply in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import kotlin.jvm.internal.Ref

suspend fun getMerchantBySubAgentId(authToken: String, id: Int,
                                    usersByIdResponse: Ref.ObjectRef<UsersByIdResponse>) {
    try {
        ApiClient.homeApi().getMerchantBySubAgentId(authToken, id, 100)?.let { usersByIdResponse.element = it }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
