/*
 * Declares the count, message and code fields that the response types subclassing it inherit
 * through Gson.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("count")
    var count = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("code")
    var code = 0
}
