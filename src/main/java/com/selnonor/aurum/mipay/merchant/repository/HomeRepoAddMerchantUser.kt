/*
 * Posts an add-merchant request via the home API and passes the reply back through the caller's
 * reference.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import kotlin.jvm.internal.Ref

suspend fun addMerchantUser(
    token: String,
    addMerchantReq: AddMerchantRequest,
    addMerchantResponse: Ref.ObjectRef<SignUpResponse>
) {
    try {
        val homeApi = ApiClient.homeApi()
        // A null reply leaves element untouched, so the caller sees its prior value, just as when
        // the call throws.
        homeApi.addMerchantUser(token, addMerchantReq)?.let {
            addMerchantResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
