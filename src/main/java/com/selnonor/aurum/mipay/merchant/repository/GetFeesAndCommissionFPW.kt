/*
 * Fetches fees and commission from the bank API's FPW call and passes the result out through the
 * caller's ObjectRef instead of a return value.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse

import kotlin.jvm.internal.Ref

suspend fun getFeesAndCommissionFPW(
    authKey : String,
    request: FeeCommissionRequest,
    getFeesAndCommissionResponse : Ref.ObjectRef<FeesAndCommissionResponse>
){
    try {
        val feesAndCommissionResponse = ApiClient.bankApi().getFeesAndCommissionFPW(authKey,request)
        if(feesAndCommissionResponse != null){
            getFeesAndCommissionResponse.element = feesAndCommissionResponse
        }
    }catch (e : Exception) {
        // Any failure is only printed, so the ref keeps whatever element it held before the call.
        e.printStackTrace()
    }
}
