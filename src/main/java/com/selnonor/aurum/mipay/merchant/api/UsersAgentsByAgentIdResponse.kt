/*
 * Holds the list of UserAgentDeatils under "response"; it stays null unless the payload supplies
 * it.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.UserAgentDeatils

data class UsersAgentsByAgentIdResponse(
		@SerializedName("response")
		var userDetails:List<UserAgentDeatils>? = null
) :BaseResponse()
