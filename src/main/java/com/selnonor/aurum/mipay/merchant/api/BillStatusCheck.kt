/*
 * Holds one bill status result as nullable strings, including an error id and message.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

/**
 * Does not extend BaseResponse; it arrives nested under BillStatusCheckResponse's response key.
 */
data class BillStatusCheck(
    @SerializedName("accountNo")
    var accountNo: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("errorId")
    var errorId: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("vpStId")
    var vpStId: String? = null,
    @SerializedName("stId")
    var stId: String? = null
)
