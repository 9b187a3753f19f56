/*
 * Gson model of a product holding its id, a nested ptSubProductCombo, a separate ptsubProductId
 * and afacFeesAndCommission, all nullable.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class PtProduct(
    @SerializedName("afacFeesAndCommission")
    val afacFeesAndCommission: AfacFeesAndCommissionX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("ptSubProductCombo")
    val ptSubProductCombo: PtSubProductCombo?,
    @SerializedName("ptsubProductId")
    val ptsubProductId: Int?
)
