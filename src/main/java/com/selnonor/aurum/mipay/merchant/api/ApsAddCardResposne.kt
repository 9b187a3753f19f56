/*
 * Gson model whose "response" holds one ApsCards, left as an empty instance when the key is
 * absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class ApsAddCardResposne(
    @SerializedName("response")
    var response: ApsCards? = ApsCards(),
) : BaseResponse()
