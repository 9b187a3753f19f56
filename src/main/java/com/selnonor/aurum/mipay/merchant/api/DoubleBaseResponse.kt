/*
 * Gson reply wrapper whose "response" number is read as a nullable Double, defaulting to 0.0.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class DoubleBaseResponse(@SerializedName("response") var response: Double? = 0.0) : BaseResponse()
