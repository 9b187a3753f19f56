/*
 * Top-up reply whose "response" JSON key is read into referenceNo.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AddUserTopUpResponse(
        @SerializedName("response")
        var referenceNo: String? = null) : BaseResponse()
