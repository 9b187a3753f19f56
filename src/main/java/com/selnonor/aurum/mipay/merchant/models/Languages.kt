/*
 * Holds one language: a non-null integer id, and a nullable name and active flag.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("active")
    var active: Boolean? = null,
)
