/*
 * Gson model grouping an fpwService with chargesAndCommision and feesAndCommision objects and an
 * id; all four properties are nullable.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class FpwSubProductCombo(
    @SerializedName("chargesAndCommision")
    val chargesAndCommision: ChargesAndCommision?,
    @SerializedName("feesAndCommision")
    val feesAndCommision: FeesAndCommision?,
    @SerializedName("fpwService")
    val fpwService: FpwService?,
    @SerializedName("id")
    val id: Int?
)
