/*
 * Reads the response key as CustomerDetails, left null when the payload omits it.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class GetTazkiraResponse(
    @SerializedName("response")
    var customerDetails: CustomerDetails? = null
) : BaseResponse()
