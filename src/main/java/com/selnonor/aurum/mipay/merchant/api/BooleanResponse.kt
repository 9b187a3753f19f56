/*
 * Reads the boolean response flag: false when the key is absent, but null if the JSON sends null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class BooleanResponse(
    @SerializedName("response")
    var resp: Boolean? = false
) : BaseResponse()
