/*
 * Mutable signatory record whose null defaults let it be created empty and filled step by step; it
 * shares all six JSON keys with Signatory.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names id and operator are read and written as the JSON keys signatoryId and
 * isAuthorizedToOperateAccount.
 */
data class SignatoriesToAuthorize(@SerializedName("signatoryId") var id: Int? = null,
                                  @SerializedName("isAuthorizedToOperateAccount") var operator: Boolean? = null,
                                  @SerializedName("name") var name: String? = null,
                                  @SerializedName("designation") var designation: String? = null,
                                  @SerializedName("accountNumber") var accountNumber: String? = null,
                                  @SerializedName("signatoryType") var signatoryType: String? = null)
