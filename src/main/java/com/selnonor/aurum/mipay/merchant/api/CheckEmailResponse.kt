/*
 * @field: puts SerializedName on the backing field, which is where Gson reads it.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CheckEmailResponse(
    @field:SerializedName("response")
    var emailExists: Boolean
) : BaseResponse()
