/*
 * Wraps the list of provinces read from the JSON key "response", along with the BaseResponse
 * fields.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class ProvinceResponse(

        @SerializedName("response")
        var provinceList: List<Province>

) : BaseResponse()
