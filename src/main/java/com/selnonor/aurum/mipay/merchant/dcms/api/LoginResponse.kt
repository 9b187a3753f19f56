/*
 * Login reply: the token plus the inherited status code and message.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") val token: String
): BaseResponse()
