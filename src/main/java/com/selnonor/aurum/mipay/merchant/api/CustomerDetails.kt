/*
 * Plain Gson model holding a customer's name, tazkiraNo and walletNo, each an optional string that
 * starts as null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class CustomerDetails {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("tazkiraNo")
    var tazkiraNo: String? = null

    @SerializedName("walletNo")
    var walletNo: String? = null
}
