/*
 * Builds a stock-history query from an account number, a from/to date range, and page and size
 * values, and every field starts as null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class StockHistoryRequest {

    @SerializedName("accountNo")
    var accountNo : String? = null

    @SerializedName("fromDate")
    var fromDate : String? = null

    @SerializedName("page")
    var page : Int? = null

    @SerializedName("size")
    var size : Int? = null

    @SerializedName("toDate")
    var toDate : String? = null
}
