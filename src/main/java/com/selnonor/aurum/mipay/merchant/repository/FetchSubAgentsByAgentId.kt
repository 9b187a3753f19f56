/*
 * Requests one page of sub-agents for the given page and size and stores a non-null result in the
 * caller's holder; exceptions are printed.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import kotlin.jvm.internal.Ref

suspend fun fetchSubAgentsByAgentId(token: String, page: Int, size: Int, usersByIdResponse: Ref.ObjectRef<UsersByIdResponse>) {
    try {
        val api = ApiClient.homeApi()
        val response = api.getSubAgentsByAgentId(
            token = token,
            page = page,
            size = size
        )
        // A null response leaves the holder's previous value in place, unlike the fetches that
        // assign the result directly.
        response?.let {
            usersByIdResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
