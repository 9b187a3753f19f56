/*
 * Reply whose "response" string is exposed as the reference number.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class OtpResponse(@SerializedName("response") var referenceNumber: String? = null): BaseResponse()
