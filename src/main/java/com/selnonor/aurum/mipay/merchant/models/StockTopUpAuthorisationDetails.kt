/*
 * Holds one stock top-up authorisation record that Gson fills by key, with every field nullable
 * and mutable.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

class StockTopUpAuthorisationDetails {
    @SerializedName("accountNo")
    var accountNo: String? = null

    @SerializedName("agentId")
    var agentId: String? = null

    @SerializedName("commissionType")
    var commissionType: String? = null

    /**
     * currency is the only field here whose type is not String.
     */
    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("nameOfApplicant")
    var nameOfApplicant: String? = null

    @SerializedName("referenceNo")
    var referenceNo: String? = null

    /**
     * Both amounts are kept as strings, so callers must parse them before doing arithmetic.
     */
    @SerializedName("requestAmount")
    var requestAmount: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("tranDate")
    var tranDate: String? = null

    @SerializedName("transactionAmount")
    var transactionAmount: String? = null

    @SerializedName("walletNo")
    var walletNo: String? = null
}
