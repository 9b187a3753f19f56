/*
 * Carries stock purchase history rows from the "response" key; the list stays null if absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StockPurchaseHistoryResponse(
    @SerializedName("response")
    var response: ArrayList<StockPurchaseHistoryList>? = null
) : BaseResponse()
