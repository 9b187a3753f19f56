/*
 * Read-only signatory record that Gson fills by the keys below; it has no defaults, so any value
 * missing from the payload stays null.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class Signatory(
        @SerializedName("accountNumber")
        val accountNumber: String?,
        @SerializedName("designation")
        val designation: String?,
        @SerializedName("isAuthorizedToOperateAccount")
        val isAuthorizedToOperateAccount: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("signatoryId")
        val signatoryId: Int?,
        @SerializedName("signatoryType")
        val signatoryType: String?
)
