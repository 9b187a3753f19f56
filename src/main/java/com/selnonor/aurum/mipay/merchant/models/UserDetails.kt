/*
 * Maps a user's details from JSON using Gson's SerializedName keys, and implements Java
 * Serializable so it can be passed as serialized data; all fields are nullable and mutable.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserDetails : Serializable {

    @SerializedName("agentId")
    var agentId: String? = null

    @SerializedName("commissionPercentage")
    var commissionPercentage: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("licenseNumber")
    var licenseNumber: String? = null

    @SerializedName("merchantWallet")
    var merchantWallet: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("subAgentId")
    var subAgentId: String? = null

    @SerializedName("subAgentWallet")
    var subAgentWallet: String? = null

    @SerializedName("userType")
    var userType: String? = null

    /**
     * Defaults to 0.0 instead of null, so the balance stays zero when the parsed JSON has no
     * balance key.
     */
    @SerializedName("balance")
    var balance: Double? = 0.0

}
