/*
 * Holds one page of beneficiaries as the server returns it, with its paging counters; the JSON key
 * content fills beneficiaries.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary

data class BeneficiaryResponse(
    @SerializedName("totalPages") var totalPages: Int? = null,
    @SerializedName("totalElements") var totalElements: Int? = null,
    @SerializedName("size") var size: Int? = null,
    @SerializedName("content") var beneficiaries: ArrayList<Beneficiary> = arrayListOf(),
    @SerializedName("number") var number: Int? = null,
    @SerializedName("first") var first: Boolean? = null,
    @SerializedName("last") var last: Boolean? = null,
    @SerializedName("numberOfElements") var numberOfElements: Int? = null,
    @SerializedName("empty") var empty: Boolean? = null
)
