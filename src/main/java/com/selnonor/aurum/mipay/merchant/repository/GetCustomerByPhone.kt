/*
 * Looks up a customer by phone through the home API and places the reply in the caller's Ref
 * holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import kotlin.jvm.internal.Ref

suspend fun getCustomerByPhone(
    token: String,
    phone: String,
    customerResponse: Ref.ObjectRef<CustomerByPhoneResponse>
) {
    try {
        val api = ApiClient.homeApi()
        val response = api.getCustomerByPhone(token, phone)
        customerResponse.element = response
    } catch (e: Exception) {
        // On failure the holder keeps its prior value.
        e.printStackTrace()
    }
}
