/*
 * Holds an id and name pair that Gson reads from JSON keys.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class TransactionLimit(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
)
