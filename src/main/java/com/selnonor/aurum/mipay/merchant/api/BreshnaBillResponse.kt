/*
 * Gson maps the JSON "response" member onto breshnaBill; the remaining fields are inherited from
 * BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class BreshnaBillResponse(
    @SerializedName("response")
    var breshnaBill: BreshnaBill? = null
) : BaseResponse()
