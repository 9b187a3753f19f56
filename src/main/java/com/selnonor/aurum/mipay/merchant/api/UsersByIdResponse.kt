/*
 * Holds the UserDetails entries under "response" as a mutable ArrayList, null by default.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.UserDetails

data class UsersByIdResponse(
		@SerializedName("response")
		var userDetails:ArrayList<UserDetails>? = null

):BaseResponse()
