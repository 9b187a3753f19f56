/*
 * Body of the token check, sent with the JSON keys benId and token.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName

data class TokenVerifyRequest(
    @SerializedName("benId") var beneficiaryId: String,
    @SerializedName("token") var token : String
)
