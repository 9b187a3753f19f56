/*
 * Token check reply: the tokenVerified flag plus the inherited status code and message.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName

data class TokenVerifyResponse(
    @SerializedName("tokenVerified") var tokenVerified: Boolean
): BaseResponse()
