/*
 * Wraps stock top-up authorisation details, nested under "response" then "content", in a
 * BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class StockTopupAuthResponse(
    @SerializedName("response")
    var response: StockTopUpAuthorisationDetailsList?
) : BaseResponse()
