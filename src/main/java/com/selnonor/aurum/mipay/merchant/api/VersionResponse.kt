/*
 * Carries the ShahyVersion object read from the "response" key, null by default.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class VersionResponse(
		@SerializedName("response")
		var response:ShahyVersion? = null

):BaseResponse()
