/*
 * Gson response model that maps the JSON "response" string to addMoneytoWallet.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AddMoneytoWalletResponse(
    @SerializedName("response")
    var addMoneytoWallet:String?=null
):BaseResponse()
