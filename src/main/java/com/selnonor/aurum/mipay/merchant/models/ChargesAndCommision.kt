/*
 * Describes one charge or commission entry read from JSON by Gson.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are read-only and nullable with no defaults, so Kotlin callers must pass each
 * one. Currency resolves to a type in this same package.
 */
data class ChargesAndCommision(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("type")
    val type: String?
)
