package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.StockTopUpAuthorisationDetails

/**
 * Wraps a paged-style "content" array; the list may be null.
 */
data class StockTopUpAuthorisationDetailsList(
    @SerializedName("content")
    var content: List<StockTopUpAuthorisationDetails>? = null
)
