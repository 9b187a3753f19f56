/*
 * Gson request body with two JSON fields: "mlabs", a required string, and "info", which may be
 * null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class EncryptedRequest(
        @SerializedName("mlabs")var mlabs: String,
        @SerializedName("info") var info: String?
)
