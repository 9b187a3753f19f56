/*
 * Maps one recharge top-up status record, where all five fields are nullable strings, including
 * amount and date, so callers must null-check and parse them.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class RechargeTopUpStatus(

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("amount")
        var amount: String? = null,

        @SerializedName("customerMobile")
        var customerMobile: String? = null,

        @SerializedName("date")
        var date: String? = null,

        @SerializedName("requestId")
        var requestId: String? = null
)
