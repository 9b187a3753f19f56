package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import kotlin.jvm.internal.Ref

suspend fun getFeesCommissionPt(
    token: String,
    request: FeeCommissionRequest,
    feesAndCommissionResponse: Ref.ObjectRef<FeesAndCommissionResponse>
) {
    try {

        val api = ApiClient.homeApi()
        val response = api.getFeesCommissionPt(token, request)

        // Null responses are skipped, so a prior value in feesAndCommissionResponse survives; exceptions likewise leave
        // it unchanged.
        if (response != null) {
            feesAndCommissionResponse.element = response
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
