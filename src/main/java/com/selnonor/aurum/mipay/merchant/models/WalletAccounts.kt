/*
 * Describes one wallet account as parsed by Gson; every field stays null until set.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

class WalletAccounts {

    @SerializedName("active")
    var active: Boolean? = null

    @SerializedName("checkerId")
    var checkerId: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("makerId")
    var makerId: Int? = null

    @SerializedName("walletNo")
    var walletNo: String? = null

    /**
     * Holds the nested WalletProduct object and stays null if the key is absent.
     */
    @SerializedName("walletProduct")
    var walletProduct: WalletProduct? = null

    @SerializedName("walletType")
    var walletType: String? = null
}
