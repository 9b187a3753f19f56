/*
 * Gson reply wrapper whose "response" object maps to BasicCustomerDetails, default null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CustomerByPhoneResponse(@SerializedName("response") var response: BasicCustomerDetails? = null) : BaseResponse()
