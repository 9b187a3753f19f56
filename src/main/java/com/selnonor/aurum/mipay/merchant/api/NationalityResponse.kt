/*
 * Reply carrying the list of Nationality entries under "response"; the list has no default.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Nationality

data class NationalityResponse (
    @SerializedName("response") var nationalityList: List<Nationality>
) : BaseResponse()
