/*
 * Fetches merchants for an agent id through the home API and stores a non-null reply in the
 * caller's holder; a null reply or an exception leaves the holder untouched.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import kotlin.jvm.internal.Ref

suspend fun getMerchantByAgentId(authToken: String, id: String?,
                                 usersByIdResponse: Ref.ObjectRef<UsersByIdResponse>) {
    try {
        ApiClient.homeApi().getMerchantsByAgentID(authToken, id)?.let { usersByIdResponse.element = it }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
