/*
 * Gson-mapped JSON body describing one signatory, with a Boolean error flag beside each text
 * field.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class AddSignatoryRequest {

    @SerializedName("designation")
    var designation: String? = null

    @SerializedName("designationError")
    var designationError: Boolean = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nameError")
    var nameError: Boolean = false

    @SerializedName("accountNumber")
    var accountNumber: String? = null

    @SerializedName("accountNumberError")
    var accountNumberError: Boolean = false

    /**
     * Defaults to 1 unless a caller assigns another type.
     */
    @SerializedName("signatoryType")
    var signatoryType: Int = 1

}
