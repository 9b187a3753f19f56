/*
 * Gson model whose "response" carries a single nullable string, null by default.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AuthorisationResponse(
    @SerializedName("response")
    var response: String? = null,
) : BaseResponse()
