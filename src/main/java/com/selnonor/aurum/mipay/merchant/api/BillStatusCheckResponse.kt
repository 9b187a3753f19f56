/*
 * Exposes the JSON response object as breshnaBill, alongside the inherited envelope fields.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class BillStatusCheckResponse(
    @SerializedName("response")
    var breshnaBill: BillStatusCheck? = null
) : BaseResponse()
