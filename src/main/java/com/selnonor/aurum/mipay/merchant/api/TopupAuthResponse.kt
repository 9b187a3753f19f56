/*
 * Returns top-up authorisation details directly as a "response" list, without the "content"
 * wrapper of TopUpAuthorisationDetailsList.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails

data class TopupAuthResponse(
    @SerializedName("response")
    var response: List<TopUpAuthorisationDetails>? = null
) : BaseResponse()
