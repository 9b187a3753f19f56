/*
 * Gson reply wrapper whose "response" object maps to FeesAndCommissionListResponse, extending
 * BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CommisionResponse(
        @field:SerializedName("response")
        var response: FeesAndCommissionListResponse? = null
) : BaseResponse()
