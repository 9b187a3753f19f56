/*
 * Open base that gives subclasses a nullable id and a selection flag, both Gson-mapped.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

open class TransactionClass {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("isSelected")
    var isSelected: Boolean = false
}
