/*
 * Gson model whose "response" is a list of ApsCards, empty when the key is absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class ApsCardResposne(
    @SerializedName("response")
    var response: ArrayList<ApsCards> = arrayListOf(),
) : BaseResponse()
