/*
 * Parses the stock-history reply, mapping its "response" array to a nullable list of
 * StockHistoryList items.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList

data class StockHistoryResponse (
    @SerializedName("response")
    var response: ArrayList<StockHistoryList>? = null
): BaseResponse()
