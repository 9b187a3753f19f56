/*
 * Reads a "content" array of top-up authorisation details; the list and each element may be null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails

data class TopUpAuthorisationDetailsList(
    @SerializedName("content")
    var content: List<TopUpAuthorisationDetails?>? = null
)
