/*
 * Holds the "response" strings and defaults to an empty list rather than null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class WalletAccountResponse(
		@SerializedName("response")
		var response: ArrayList<String> = arrayListOf()
):BaseResponse()
