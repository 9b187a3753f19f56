/*
 * Mobile recharge reply carrying a single string under the JSON key "response".
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class MobileRechargeResponse(
    @SerializedName("response") var response: String? = null
) : BaseResponse()
