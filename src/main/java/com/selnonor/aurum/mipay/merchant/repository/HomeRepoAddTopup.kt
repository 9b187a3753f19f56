/*
 * Sends a top-up request to the home API's addTopup endpoint and writes the reply into the
 * caller's reference.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import kotlin.jvm.internal.Ref

suspend fun addTopup(
    resp: Ref.ObjectRef<AddUserTopUpResponse>,
    token: String,
    userTopUpRequest: TopUpUserRequest
) {
    try {
        val homeApi = ApiClient.homeApi()
        val result = homeApi.addTopup(token, userTopUpRequest)
        // Assigned without a null check, so element receives exactly what the API returned.
        resp.element = result
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
