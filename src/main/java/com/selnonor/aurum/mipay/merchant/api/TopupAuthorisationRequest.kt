/*
 * Builds the JSON body for a top-up authorisation call, with the same keys as the stock top-up
 * request.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class TopupAuthorisationRequest {
    @SerializedName("currency")
    var currency: Int? = null

    @SerializedName("referenceNo")
    var referenceNo: String? = null

    @SerializedName("statusId")
    var statusId: Int? = null

    @SerializedName("userId")
    var userId: String? = null
}
