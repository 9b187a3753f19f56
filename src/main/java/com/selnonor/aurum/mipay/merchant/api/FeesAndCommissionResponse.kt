/*
 * Wraps one FeesAndCommissionAmount read from the response key, left null when that key is absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class FeesAndCommissionResponse(
    @SerializedName("response")
    var response: FeesAndCommissionAmount? = null
) : BaseResponse()
