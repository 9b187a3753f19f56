/*
 * Reply to a sub-agent request, its "response" key read as text.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AddSubAgentResponse(
        @SerializedName("response")
        var response: String? = null
) : BaseResponse()
