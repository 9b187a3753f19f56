/*
 * Fetches fees and commission through the bank API's PT call; the caller reads the result from the
 * ObjectRef it passed in.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse

import kotlin.jvm.internal.Ref

suspend fun getFeesAndCommissionPT(
    authKey: String,
    request: FeeCommissionRequest,
    getFeesAndCommissionResponse : Ref.ObjectRef<FeesAndCommissionResponse>
){
    try {
        val feesAndCommissionResponse = ApiClient.bankApi().getFeesAndCommissionPT(authKey,request)
        // A null reply leaves the ref untouched, just as a caught exception does, so the caller
        // cannot tell the two cases apart.
        if(feesAndCommissionResponse != null){
            getFeesAndCommissionResponse.element = feesAndCommissionResponse
        }
    } catch (e : Exception) {
        e.printStackTrace()
    }
}
