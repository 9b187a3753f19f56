/*
 * Carries a user's bank account details, including mobile number and PIN, mapped by Gson under the
 * same key names.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty BankAccount() can be built and filled later.
 */
data class BankAccount(
    @SerializedName("userId")
    var userId : String?=null,
    @SerializedName("bankName")
    var bankName : String?=null,
    @SerializedName("accountNo")
    var accountNo : String?=null,
    @SerializedName("mobileNo")
    var mobileNo : String?=null,
    @SerializedName("bankPin")
    var bankPin : String?=null,

)
