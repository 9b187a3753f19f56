/*
 * Status reply whose "response" key holds a nested RechargeTopUpStatus object.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AirTimeTopUpStatus(
        @SerializedName("response")
        var rechargetopUpStatus: RechargeTopUpStatus? = null

) : BaseResponse()
