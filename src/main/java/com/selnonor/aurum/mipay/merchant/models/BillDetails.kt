/*
 * Describes one bill, with customer, agent wallet, transaction and narration details, under Gson
 * keys matching the property names.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

/**
 * Only name has no default, so Kotlin callers must always pass it; the other nine fields default
 * to null. Amount is held as a String, so it must be parsed before any arithmetic.
 */
data class BillDetails(
    @SerializedName("name")
    var name: String,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("amount")
    var amount : String? = null,
    @SerializedName("billno")
    var billno: String? = null,
    @SerializedName("custname")
    var custname: String? = null,
    @SerializedName("custmob")
    var custmob: String? = null ,
    @SerializedName("agentwallet")
    var agentwallet: String? = null ,
    @SerializedName("transid")
    var transid : String? = null,
    @SerializedName("narr")
    var narr : String? = null ,
    @SerializedName("amountype")
    var amountype: String? = null,
) {

}
