/*
 * Parses a reply whose "response" array lists SignatoriesToAuthorize entries, defaulting to an
 * empty list.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize

data class SignatoriestoAuthoriseResponse(
    @SerializedName("response")
    var signatoriesToAuthorize: ArrayList<SignatoriesToAuthorize> = arrayListOf()

    ):BaseResponse()
