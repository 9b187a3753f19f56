/*
 * Gson request body for an add-money call, sent under the JSON keys given in @SerializedName.
 * Every field is nullable and starts as null, except isPinNeeded.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class AddMoneyRequest {
    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userType")
    var userType: String? = null

    /**
     * The Kotlin name differs from the wire key, which is "bankId".
     */
    @SerializedName("bankId")
    var bankAccountId: String? = null

    @SerializedName("apsCardId")
    var apsCardId: String? = null

    @SerializedName("cardno")
    var cardno: String? = null

    @SerializedName("cardExpiry")
    var cardExpiry: String? = null

    @SerializedName("cvv")
    var cvv: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("phoneNo")
    var phoneNo: String? = null

    /**
     * Sent as a number, unlike the other value fields, which are strings.
     */
    @SerializedName("currency")
    var currency: Int? = null

    /**
     * Non-null, so it is always sent and is false unless set.
     */
    @SerializedName("isPinNeeded")
    var isPinNeeded: Boolean = false

    @SerializedName("pin")
    var pin: String? = null

    @SerializedName("walletNo")
    var walletNo: String? = null

    @SerializedName("otp")
    var otp: String? = null

    @SerializedName("modeOfPayment")
    var modeOfPayment: String? = null

    @SerializedName("orginalRetrivalReferenceNumber")
    var orginalRetrivalReferenceNumber : String? = null


}
