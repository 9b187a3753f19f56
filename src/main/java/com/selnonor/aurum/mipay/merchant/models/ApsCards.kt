/*
 * Holds one card's name, number, expiry date and CVV as strings for Gson to map to and from JSON.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable and default to null, so any absent key stays null.
 */
data class ApsCards(
    @SerializedName("cardName")
    var cardName : String?=null,
    @SerializedName("cardNo")
    var cardNo : String?=null,
    @SerializedName("expiryDate")
    var expiryDate : String?=null,
    @SerializedName("cvv")
    var cvv : String?=null


) {
}
