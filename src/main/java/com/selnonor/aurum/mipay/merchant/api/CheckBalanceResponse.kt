/*
 * Maps the numeric "response" member to balanceAmount, which stays null when absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CheckBalanceResponse(
    @SerializedName("response")
    var balanceAmount: Double? = null
) : BaseResponse()
