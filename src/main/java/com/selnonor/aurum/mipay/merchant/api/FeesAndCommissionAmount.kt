/*
 * Holds a fee or commission figure decoded by Gson: an amount, a percentage-or-fixed value and a
 * type, plus a second afac-prefixed set of the same three fields.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON keep 0.0 or null.
 */
data class FeesAndCommissionAmount(
    @SerializedName("feesAndCommissionAmount")
    var feesAndCommissionAmount: Double? = 0.0,
    @SerializedName("percentageOrFixed")
    var percentageOrFixed: Double? = 0.0,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("afacFeesAndCommissionAmount")
    var afacFeesAndCommissionAmount: Double? = 0.0,
    @SerializedName("afacPercentageOrFixed")
    var afacPercentageOrFixed: Double? = 0.0,
    @SerializedName("afacType")
    var afacType: String? = null
)
