/*
 * Builds the JSON body that moves an amount from a sender wallet to a receiver wallet.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class TopUpUserRequest {
    @SerializedName("description")
    var description: String? = null

    /**
     * Serialised as "transactionPin", not "pin".
     */
    @SerializedName("transactionPin")
    var pin: String? = null

    @SerializedName("receiverWallet")
    var receiverWallet: String? = null

    @SerializedName("senderWallet")
    var senderWallet: String? = ""

    @SerializedName("requestAmount")
    var requestAmount: Double? = 0.0

    /**
     * Defaults to "ANDROID" unless a caller overwrites it.
     */
    @SerializedName("channel")
    var channel = "ANDROID"


}
