/*
 * Maps one province entry from JSON, where only id is required and the name and code may be null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class Province(
        @SerializedName("id")
        val id: Int,

        @SerializedName("province")
        val province: String? = null,

        @SerializedName("code")
        val code: String? = null
)
