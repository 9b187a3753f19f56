/*
 * Reads the reply's "response" value as a nullable corporate customer id.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class SignUpMerchantResponse (

    @SerializedName("response")
    var corporateCustomerId: Int?=null) : BaseResponse()
