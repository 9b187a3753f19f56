/*
 * Holds the balance from "response"; it starts at 0.0 but remains nullable.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class WalletBalanceResponse(
		@SerializedName("response")
		var balanceAmount:Double? = 0.0
) :BaseResponse()
