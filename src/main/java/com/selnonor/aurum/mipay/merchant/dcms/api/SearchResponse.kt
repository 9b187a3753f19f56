/*
 * Search reply carrying the beneficiary found for a token, null when the reply has none.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary

data class SearchResponse(
    @SerializedName("beneficiary") val beneficiary: Beneficiary?
): BaseResponse()
