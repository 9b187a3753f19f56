/*
 * User profile reply under "response", defaulting to an empty UserProfile instance when absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.UserProfile

data class ProfileResponse(
    @SerializedName("response")
    var profileResponse: UserProfile? = UserProfile()
) : BaseResponse()
