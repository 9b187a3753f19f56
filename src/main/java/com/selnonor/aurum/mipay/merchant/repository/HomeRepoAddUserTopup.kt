/*
 * Same shape as addTopup, with the same request and response types, but calls the home API's
 * addUserTopup endpoint instead.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import kotlin.jvm.internal.Ref

suspend fun addUserTopup(
    resp: Ref.ObjectRef<AddUserTopUpResponse>,
    token: String,
    userTopUpRequest: TopUpUserRequest
) {
    try {
        val homeApi = ApiClient.homeApi()
        val result = homeApi.addUserTopup(token, userTopUpRequest)
        // element is written only when the call returns; if it throws, the caller's previous value
        // stays.
        resp.element = result
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
