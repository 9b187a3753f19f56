/*
 * Carries a plain text "response" value on top of BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class StringResponse(
    @SerializedName("response")
    var response: String? = null
) : BaseResponse()
