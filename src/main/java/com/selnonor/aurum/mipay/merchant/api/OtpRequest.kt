/*
 * Card payment details sent to request an OTP: card identifiers, amount, currency, PIN and target
 * wallet.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class OtpRequest {
    @SerializedName("apsCardId")
    var apsCardId : String? = null

    @SerializedName("amount")
    var amount : String? = null

    @SerializedName("cardNumber")
    var cardNumber : String? = null

    @SerializedName("cardExpiry")
    var cardExpiry : String? = null

    @SerializedName("cvv")
    var cvv : String? = null

    /**
     * Numeric currency code; with Gson's default settings a null value is left out of the JSON.
     */
    @SerializedName("currency")
    var currency : Int? = null

    @SerializedName("pin")
    var pin : String? = null

    @SerializedName("walletNo")
    var walletNo : String? = null
}
