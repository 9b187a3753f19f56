/*
 * Holds one top-up authorisation record with sender and receiver details, filled by Gson from
 * matching JSON keys; absent keys stay null.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

class TopUpAuthorisationDetails {
    @SerializedName("receiverName")
    var receiverName: String? = null

    @SerializedName("receiverType")
    var receiverType: String? = null

    @SerializedName("receiverWallet")
    var receiverWallet: String? = null

    @SerializedName("referenceNo")
    var referenceNo: String? = null

    /**
     * Only this class carries a senderId; StockHistoryList has the same sender name, type and
     * wallet fields without it.
     */
    @SerializedName("senderId")
    var senderId: String? = null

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

    /**
     * Amount and transaction number are strings, unlike the numeric ones in StockHistoryList.
     */
    @SerializedName("transactionAmount")
    var transactionAmount: String? = null

    @SerializedName("transactionNo")
    var transactionNo: String? = null

    @SerializedName("walletNo")
    var walletNo: String? = null
}
