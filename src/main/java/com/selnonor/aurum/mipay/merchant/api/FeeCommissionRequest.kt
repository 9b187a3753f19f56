/*
 * Mutable Gson request body for a fee and commission lookup in which every field is optional;
 * callers build it empty, then set fields one by one.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class FeeCommissionRequest {
    @SerializedName("loginId")
    var loginId: String? = null

    @SerializedName("receiverWallet")
    var receiverWallet: String? = null

    @SerializedName("senderWallet")
    var senderWallet: String? = null

    @SerializedName("serviceName")
    var serviceName: String? = null

    /**
     * Kept as a string, unlike amount below, which is a Double.
     */
    @SerializedName("transactionAmount")
    var transactionAmount: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userType")
    var userType: String? = null

    @SerializedName("walletNo")
    var walletNo: String? = null

    /**
     * Starts at 0.0 instead of null, so Gson writes it even when never set, while null strings are
     * left out by default.
     */
    @SerializedName("amount")
    var amount: Double? = 0.0
}
