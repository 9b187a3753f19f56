/*
 * Maps the response key onto languageList, a list of Languages, in addition to the BaseResponse
 * fields.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Languages

data class LanguageResponse(
    @SerializedName("response")
    var languageList: List<Languages>

) : BaseResponse()
