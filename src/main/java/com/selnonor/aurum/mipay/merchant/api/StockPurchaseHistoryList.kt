/*
 * Holds one stock purchase history row as Gson reads it from JSON.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so amounts and dates need parsing and null
 * checks before use.
 */
data class StockPurchaseHistoryList(
    @SerializedName("transactionNo")
    var transactionNo: String? = null,
    @SerializedName("accountNo")
    var accountNo: String? = null,
    @SerializedName("crAmount")
    var crAmount: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("tranDate")
    var tranDate: String? = null,
    @SerializedName("serviceName")
    var serviceName: String? = null,
    @SerializedName("transactionStatus")
    var transactionStatus: String? = null,
)
