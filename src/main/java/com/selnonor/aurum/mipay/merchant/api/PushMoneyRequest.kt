/*
 * Gathers the fields of an outgoing money transfer request, and Gson writes each field under the
 * key its annotation names.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class PushMoneyRequest {

    @SerializedName("walletNo")
    var walletNo: String? = null

    /**
     * Sent under the key "bankId", not under the property name.
     */
    @SerializedName("bankId")
    var bankAccountId: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("cardno")
    var cardno: String? = null

    @SerializedName("cvv")
    var cvv: String? = null

    @SerializedName("cardExpiry")
    var cardExpiry: String? = null

    @SerializedName("apsCardId")
    var apsCardId: String? = null

    /**
     * Defaults to false, so it is always sent, while unset string fields stay null.
     */
    @SerializedName("isPinNeeded")
    var  isPinNeeded: Boolean  = false

    /**
     * This field has no SerializedName, so Gson's naming policy sets its key, which is the field
     * name by default.
     */
    var ownAccountTransfer :Boolean = false

    @SerializedName("totalAmount")
    var  totalAmount : String ? = null

    @SerializedName("pin")
    var  pin : String ? = null

    @SerializedName("modeOfPayment")
    var  modeOfPayment : String ? = null

    /**
     * Sent under the key "transactionPin".
     */
    @SerializedName("transactionPin")
    var  transferPin : String ? = null

    @SerializedName("userId")
    var  userId : String ? = null

    @SerializedName("userType")
    var  userType : String ? = null

    /**
     * The currency is sent as a number, while the amount fields are strings.
     */
    @SerializedName("currency")
    var currency :Int? =null

}
