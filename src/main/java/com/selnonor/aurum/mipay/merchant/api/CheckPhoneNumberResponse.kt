/*
 * Gson model whose "response" field holds a non-null boolean, extending BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CheckPhoneNumberResponse(
    @field:SerializedName("response")
    var phoneNumberExists: Boolean
) : BaseResponse()
