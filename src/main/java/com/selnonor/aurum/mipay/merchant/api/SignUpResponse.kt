/*
 * Reads the reply's "response" value as a non-null integer customer id.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("response")
    var customerId: Int

) : BaseResponse()
