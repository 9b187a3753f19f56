/*
 * Carries the customer mobile number and request id that a recharge status query sends.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class RechargeStatusRequest {

    @SerializedName("customerMobile")
    var customerMobile: String? = null

    @SerializedName("requestId")
    var requestId: String? = null

}
