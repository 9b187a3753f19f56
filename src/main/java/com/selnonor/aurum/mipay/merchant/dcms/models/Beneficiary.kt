/*
 * Gson-mapped data class for one beneficiary record, carrying identity, address, account and
 * funding fields plus token, PIN and paid or verified flags.
 */
package com.selnonor.aurum.mipay.merchant.dcms.models

import com.google.gson.annotations.SerializedName

/**
 * Because pin has no default, Kotlin generates no no-argument constructor, so Gson builds
 * instances without running a constructor and skips these defaults; a key missing from the JSON
 * then leaves even non-null fields such as token as null.
 */
data class Beneficiary(
    @SerializedName("id")
    var beneficiaryId: String = "",

    @SerializedName("houseHoldId")
    var houseHoldId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("fatherName")
    var fatherName: String? = null,

    @SerializedName("recipientDocumentNumber")
    var recipientDocumentNumber: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("district")
    var district: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("province")
    var province: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("accountNumber")
    var accountNumber: String? = null,

    @SerializedName("refNumber")
    var refNumber: String? = null,

    @SerializedName("jobStatus")
    var jobStatus: String? = null,

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("alternateMobileNumber")
    var alternateMobileNumber: String? = null,

    @SerializedName("active")
    var active: Boolean? = null,

    @SerializedName("loaRef")
    var loaRef: String? = null,

    @SerializedName("fundOrg")
    var fundOrg: String? = null,

    @SerializedName("fundOrgId")
    var fundOrgId: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("deleted")
    var deleted: Boolean? = null,

    @SerializedName("token")
    var token: String = "",

    @SerializedName("tokenVerified")
    var tokenVerified: Boolean = false,

    @SerializedName("paid")
    var paid: Boolean = false,

    @SerializedName("pin")
    var pin: String
) {
    // Declared in the body, so equals, hashCode, toString and copy ignore this field, and a copy()
    // starts it at "" again.
    @SerializedName("verifedOn")
    var tokenVerifiedDate: String = ""

    @SerializedName("paidOn")
    var paidDate: String = ""

    // Without @SerializedName, Gson reads and writes this under the key "distributionId", the
    // field name itself.
    var distributionId: String = ""

}
