/*
 * Decodes the response key into CustomerBasics entries exposed as filteredList, which stays null
 * rather than empty when the key is missing.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics

data class FilteredListResponse(
    @SerializedName("response")
    var filteredList: ArrayList<CustomerBasics>? = null
) : BaseResponse()
