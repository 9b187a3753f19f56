/*
 * Holds one country entry that Gson fills from JSON by key; every property is nullable, so an
 * absent key leaves null.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class ShareholderCountry(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("dialCode")
    val dialCode: String?,
    @SerializedName("id")
    val id: Int?
)
