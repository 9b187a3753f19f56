/*
 * Carries the updated signatory under "response" and defaults to an empty SignatoriesToAuthorize
 * instead of null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize

data class UpdateSignatoryResponse(

		@SerializedName("response")
		var signatory: SignatoriesToAuthorize? = SignatoriesToAuthorize()

) : BaseResponse()
