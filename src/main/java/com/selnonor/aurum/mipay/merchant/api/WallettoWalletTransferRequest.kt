/*
 * Request body for a wallet-to-wallet transfer. Callers set the source and destination wallets and
 * user types, the amount, PIN and related fields. Gson then writes each property under its
 * annotated JSON key.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class WallettoWalletTransferRequest {

	@SerializedName("destinationWalletNo")
	var destinationWalletNo: String? = null

	@SerializedName("transferPin")
	var transferPin: String? = null

	@SerializedName("sourceWalletNo")
	var sourceWalletNo: String? = null

	@SerializedName("amount")
	var amount: String? = null

	@SerializedName("sourceUserType")
	var sourceUserType: String? = null

	@SerializedName("destinationUserType")
	var destinationUserType: String? = null

	@SerializedName("info")
	var info: String? = null

	@SerializedName("currencyId")
	var currencyId: Int? = null


	@SerializedName("serviceName")
	var serviceName: String? = null


	@SerializedName("userId")
	var userId: String? = null

	/**
	 * Unlike the String amount, this is numeric and starts at 0.0 rather than null.
	 */
	@SerializedName("totalAmount")
	var totalAmount: Double? = 0.0
}
