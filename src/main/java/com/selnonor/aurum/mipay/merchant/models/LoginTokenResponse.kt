/*
 * Gson model for a login response carrying one nullable token string.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class LoginTokenResponse(
    @SerializedName("token")
    var token: String? = null
)
