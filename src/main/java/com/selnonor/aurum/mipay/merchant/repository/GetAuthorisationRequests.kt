/*
 * Fetches an account's authorization requests from the home API into the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.TopupAuthResponse
import kotlin.jvm.internal.Ref

suspend fun getAuthorisationRequests(authResponse: Ref.ObjectRef<TopupAuthResponse>, token: String, account: String) {

    try {
        val api = ApiClient.homeApi()

        // An exception skips this assignment, so the holder keeps its prior value.
        authResponse.element = api.getAuthorizationRequests(token, account)

    }catch (e: Exception){
        e.printStackTrace()
    }

}
