/*
 * Carries a non-null Boolean "response" with no default, so Kotlin callers must pass it.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class WalletExistsResponse(

    @SerializedName("response")
    var response:Boolean


):BaseResponse()
