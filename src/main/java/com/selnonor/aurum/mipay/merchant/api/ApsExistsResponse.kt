/*
 * Gson model whose "response" is a non-null Boolean with no default, unlike the other responses
 * here.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class ApsExistsResponse(
    @SerializedName("response")
    var response: Boolean,
) : BaseResponse()
