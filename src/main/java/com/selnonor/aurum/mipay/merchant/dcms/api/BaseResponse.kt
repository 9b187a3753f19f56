/*
 * Holds the status code and message fields that each reply class here inherits.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("httpStatusCode")
    var httpStatusCode: Int = 0

    @SerializedName("message")
    var message: String = ""
}
