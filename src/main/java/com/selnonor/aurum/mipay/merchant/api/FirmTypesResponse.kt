/*
 * Maps the response key onto firmTypeList, a list of FirmTypes, beside the fields inherited from
 * BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.FirmTypes

data class FirmTypesResponse(
    @SerializedName("response")
    var firmTypeList: List<FirmTypes>
) : BaseResponse()
