/*
 * Gson-mapped JSON body for registering a sub-agent: identity, shop and licence details,
 * next-of-kin contact, an address and the owning agent's identifiers, all nullable and null until
 * set.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Address

class AddSubAgentMerchantRequest {
    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("fatherName")
    var fatherName: String? = null

    @SerializedName("tazkira")
    var tazkira: String? = null

    @SerializedName("gender")
    var gender: Int? = null

    /**
     * Dates are plain strings, so their format is whatever the caller builds; nothing here parses
     * or checks them.
     */
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null

    @SerializedName("shopName")
    var shopName: String? = null

    @SerializedName("country")
    var country: Int? = null

    @SerializedName("contactNumber")
    var contactNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("password")
    var password: String? = null

    /**
     * The JSON key starts with a capital O, unlike its neighbours; JSON keys are case-sensitive,
     * so renaming it changes the payload.
     */
    @SerializedName("Occupation")
    var Occupation: String? = null

    @SerializedName("tin")
    var tin: String? = null

    @SerializedName("typeOfActivity")
    var typeOfActivity: String? = null

    @SerializedName("monthlyIncome")
    var monthlyIncome: String? = null

    @SerializedName("licenseNumber")
    var licenseNumber: String? = null

    @SerializedName("licenseExpiryDate")
    var licenseExpiryDate: String? = null

    /**
     * Held as text, so a value such as "2.5" goes out as a JSON string, not a number.
     */
    @SerializedName("commissionPercentage")
    var commissionPercentage: String? = null

    @SerializedName("nextOfKinName")
    var nextOfKinName: String? = null

    @SerializedName("nextOfKinFatherName")
    var nextOfKinFatherName: String? = null

    @SerializedName("nextOfKinPhone")
    var nextOfKinPhone: String? = null

    /**
     * The key is "relationShip" here, while AddShareHolderRequest uses "relationship".
     */
    @SerializedName("relationShip")
    var relationShip: String? = null

    @SerializedName("address")
    var address: Address? = null

    @SerializedName("agentId")
    var agentId: String? = null

    @SerializedName("agentName")
    var agentName: String? = null

    @SerializedName("agentWallet")
    var agentWallet: String? = null

}
