/*
 * Carries the recent transactions as a list of RecentTxn read from the JSON key "response", plus
 * the BaseResponse fields.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.RecentTxn

data class RecentTransactionResponse(
        @SerializedName("response")
        var recentTxn: List<RecentTxn>

) : BaseResponse()
