/*
 * Immutable data class for a wallet product, whose equals, hashCode and copy use its six nullable
 * constructor properties.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class WalletProduct(
    @SerializedName("fpwProduct")
    val fpwProduct: List<FpwProduct>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("ptProduct")
    val ptProduct: List<PtProduct>?,
    @SerializedName("userType")
    val userType: String?
)
