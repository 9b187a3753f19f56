/*
 * Maps an upload reply's boolean "response" field, extending BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class SignUpIndImageUploadResponse(
    @SerializedName("response")
    var response: Boolean
) : BaseResponse()
