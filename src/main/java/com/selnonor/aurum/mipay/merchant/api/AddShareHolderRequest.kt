/*
 * Holds one shareholder's details as a Gson-mapped JSON body, pairing most input fields with a
 * Boolean error flag that is serialized alongside the value.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Address

class AddShareHolderRequest {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phoneNumberError")
    var phoneNumberError: Boolean = false

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("taxIDError")
    var taxIDError: Boolean = false

    @SerializedName("taxIdentificationNumber")
    var taxIdentificationNumber: String? = null

    @SerializedName("nationalityError")
    var nationalityError: Boolean = false

    /**
     * The JSON key "nationality" carries a numeric id here, while the display text travels
     * separately under "nationalityname".
     */
    @SerializedName("nationality")
    var nationalityid: Int? = null

    @SerializedName("nationalityname")
    var nationalityname: String? = null

    @SerializedName("relationship")
    var relationship: String? = null

    @SerializedName("relationShipError")
    var relationShipError: Boolean = false

    @SerializedName("shareHolding")
    var shareHolding: String? = null

    @SerializedName("shareHolderPercentError")
    var shareHolderPercentError: Boolean = false

    @SerializedName("nameError")
    var nameError: Boolean = false

    /**
     * Starts as an empty Address rather than null, so callers can set its fields without creating
     * one first.
     */
    @SerializedName("address")
    var address: Address? = Address()

}
