/*
 * Holds one stock history entry, not a collection; Gson sets each var by its key and leaves
 * missing keys null.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

class StockHistoryList {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("receiverName")
    var receiverName: String? = null

    @SerializedName("receiverType")
    var receiverType: String? = null

    @SerializedName("receiverWallet")
    var receiverWallet: String? = null

    /**
     * Amounts here are Double, unlike the String amounts in StockTopUpAuthorisationDetails, so
     * JSON numbers arrive ready for arithmetic.
     */
    @SerializedName("requestAmount")
    var requestAmount: Double? = null

    @SerializedName("senderName")
    var senderName: String? = null

    @SerializedName("senderType")
    var senderType: String? = null

    @SerializedName("senderWallet")
    var senderWallet: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("tranDate")
    var tranDate: String? = null

    @SerializedName("transactionAmount")
    var transactionAmount: Double? = null

    /**
     * transactionNo is an Int here but a String in TopUpAuthorisationDetails.
     */
    @SerializedName("transactionNo")
    var transactionNo: Int? = null

    @SerializedName("transactionStatus")
    var transactionStatus: String? = null

}
