/*
 * Describes one wallet by number, user and user type, and extends TransactionClass.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class WalletAccount(
	@SerializedName("walletNumber")
	var walletNumber:String? = null,
	@SerializedName("user")
	var user:String? = null,
	@SerializedName("userType")
	var userType:String? = null
):TransactionClass()
