/*
 * Gson response model that adds a string "response" field to BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AddAgentUserResponse(
    @SerializedName("response")
    var response:String? = null
):BaseResponse()
