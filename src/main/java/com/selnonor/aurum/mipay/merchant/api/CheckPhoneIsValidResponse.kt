/*
 * Gson model for a reply whose "response" array is read into a list of CustomerBasics entries,
 * extending BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics

data class CheckPhoneIsValidResponse(

    @field:SerializedName("response")
    var customerBasics: ArrayList<CustomerBasics>? = null
) : BaseResponse()
