/*
 * Gson reply wrapper whose "response" field is read as an optional string.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class DeleteBankorCardResponse(
    @field:SerializedName("response")
    var response: String? = null
) : BaseResponse()
