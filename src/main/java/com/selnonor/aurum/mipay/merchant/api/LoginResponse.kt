/*
 * Login reply whose token payload, under "response", defaults to an empty LoginTokenResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.LoginTokenResponse

data class LoginResponse(
    @SerializedName("response") var response: LoginTokenResponse? = LoginTokenResponse()
) : BaseResponse()
