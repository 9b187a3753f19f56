/*
 * Gson model of one card, used alone by ApsAddCardResposne and in lists by ApsCardResposne; the
 * JSON key "pinNeeded" maps to isPinRequired, which is false by default.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class ApsCards(
    @SerializedName("apsCardId")
    var apsCardId: Int? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("cardNo")
    var cardNo: String? = null,
    @SerializedName("pinNeeded")
    var isPinRequired: Boolean = false
) : TransactionClass()
