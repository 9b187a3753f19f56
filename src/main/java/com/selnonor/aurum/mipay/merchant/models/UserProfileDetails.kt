/*
 * Holds profile details parsed by Gson, where several property names differ from their JSON keys.
 * Renaming a property leaves parsing unchanged, but editing a SerializedName string changes which
 * key is read.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

class UserProfileDetails {

    @SerializedName("active")
    var active: Boolean? = null

    @SerializedName("agentId")
    var agentId: String? = null

    /**
     * Reads the key licenceNo, which is spelled differently from the property name.
     */
    @SerializedName("licenceNo")
    var aisaLicenseNumber: String? = null

    @SerializedName("cif")
    var cifNo: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("merchantId")
    var merchantId: String? = null

    /**
     * Bound to the plain key name.
     */
    @SerializedName("name")
    var nameOfApplicant: String? = null

    @SerializedName("phoneNo")
    var phoneNo: String? = null

    @SerializedName("profilePicture")
    var profilePicture: String? = null

    @SerializedName("registrationNumber")
    var registrationNumber: String? = null

    @SerializedName("role")
    var role: String? = null

    @SerializedName("subAgentId")
    var subAgentId: String? = null

    @SerializedName("userType")
    var userType: String? = null

    /**
     * Both totals default to 0.0, so they stay zero when the JSON omits them.
     */
    @SerializedName("totalCrAmount")
    var totalCrAmount: Double? = 0.0

    @SerializedName("totalDrAmount")
    var totalDrAmount: Double? = 0.0

}
