/*
 * Maps the os, an integer version and a nullable isMandatory flag from JSON, and version falls
 * back to 0 when absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class ShahyVersion(
        @SerializedName("os")
        var os: String? = null,

        @SerializedName("version")
        var version: Int = 0,

        @SerializedName("isMandatory")
        var isMandatory: Boolean? = null

)
