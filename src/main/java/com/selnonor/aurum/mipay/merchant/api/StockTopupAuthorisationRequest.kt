/*
 * Builds the JSON body for a stock top-up authorisation call; Gson writes each field under its
 * annotated key.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class StockTopupAuthorisationRequest {
    @SerializedName("currency")
    var currency: Int? = null

    @SerializedName("referenceNo")
    var referenceNo: String? = null

    @SerializedName("statusId")
    var statusId: Int? = null

    @SerializedName("userId")
    var userId: String? = null
}
