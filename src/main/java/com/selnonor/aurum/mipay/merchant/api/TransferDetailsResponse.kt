/*
 * Holds the transfer details that Gson reads from the JSON "response" key.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class TransferDetailsResponse(
    @SerializedName("response")
    var transferDetails:TransferDetails? = null
):BaseResponse()
