/*
 * Reads the upload result as a boolean from the JSON key "response", next to the BaseResponse
 * fields.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class SignUpImageUploadResponse(

        @SerializedName("response")
        var response: Boolean

) : BaseResponse()
