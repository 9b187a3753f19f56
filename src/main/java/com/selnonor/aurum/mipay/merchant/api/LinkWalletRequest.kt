/*
 * Request body naming a wallet and its PIN, the wallet to link, and the wallet and user types,
 * with every field starting null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class LinkWalletRequest {
    @SerializedName("walletNo")
    var walletNo: String? = null

    @SerializedName("walletPin")
    var walletPin: String? = null

    @SerializedName("linkWalletNo")
    var linkWalletNo: String? = null

    /**
     * The Kotlin name differs from the JSON key, so this value is sent as walletType.
     */
    @SerializedName("walletType")
    var linkWalletType: String? = null

    @SerializedName("userType")
    var userType: String? = null
}
