/*
 * The boolean "response" member maps to isCardPinNeeded, which stays false when absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CheckApsCardResponse(
    @SerializedName("response")
    var isCardPinNeeded: Boolean = false
) : BaseResponse()
