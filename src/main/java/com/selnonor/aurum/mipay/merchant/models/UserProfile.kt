/*
 * Receives a user profile from JSON through Gson, with each key bound by SerializedName. Every
 * scalar field starts null, while both nested ProductServices fields start as new instances.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

class UserProfile {

    @SerializedName("agentId")
    var agentId: String? = null

    @SerializedName("agentWalletNo")
    var agentWalletNo: String? = null

    @SerializedName("corporateWalletNo")
    var corporateWalletNo: String? = null

    @SerializedName("customerWalletNo")
    var customerWalletNo: String? = null

    /**
     * Unlike UserDetails.id, this id is an Int.
     */
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("merchantId")
    var merchantId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phoneNo")
    var phoneNo: String? = null

    @SerializedName("profilePicture")
    var profilePicture: String? = null

    @SerializedName("role")
    var role: String? = null

    @SerializedName("subAgentId")
    var subAgentId: String? = null

    @SerializedName("userType")
    var userType: String? = null

    @SerializedName("walletNo")
    var walletNo: String? = null

    /**
     * Preset to a new instance, so when the JSON lacks this key, callers reading either
     * ProductServices field get an object instead of null.
     */
    @SerializedName("fpwResponse")
    var fpwResponse: ProductServices? = ProductServices()

    @SerializedName("ptResponse")
    var ptResponse: ProductServices? = ProductServices()


}
