/*
 * Reply envelope that nests an MtrnResponse under the "response" key.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class MtrnResponseModel(
    @SerializedName("response") var mtrnResponse: MtrnResponse? = null
) : BaseResponse()
