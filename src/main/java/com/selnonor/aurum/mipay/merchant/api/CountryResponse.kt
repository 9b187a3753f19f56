/*
 * Gson reply wrapper that reads the "response" array into a non-null list of Country models.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Country

data class CountryResponse(@SerializedName("response") var countryList: List<Country>) : BaseResponse()
