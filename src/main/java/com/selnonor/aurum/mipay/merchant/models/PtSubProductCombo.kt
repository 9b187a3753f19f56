/*
 * Gson model tying a ptService to its amountLimit, its charges and fees objects, and the GL
 * account numbers for charges and fees, all nullable.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike FpwSubProductCombo, fees here use FeesAndCommisionX while charges reuse
 * ChargesAndCommision.
 */
data class PtSubProductCombo(
    @SerializedName("amountLimit")
    val amountLimit: AmountLimit?,
    @SerializedName("chargesAndCommision")
    val chargesAndCommision: ChargesAndCommision?,
    @SerializedName("chargesGlAccountNo")
    val chargesGlAccountNo: String?,
    @SerializedName("feesAndCommision")
    val feesAndCommision: FeesAndCommisionX?,
    @SerializedName("feesGlAccountNo")
    val feesGlAccountNo: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("ptService")
    val ptService: PtService?
)
