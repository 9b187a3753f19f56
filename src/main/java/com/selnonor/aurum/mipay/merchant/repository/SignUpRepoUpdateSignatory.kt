/*
 * Sends the signatories to authorize to the merchant signatory update endpoint and stores the
 * reply in the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.UpdateSignatoryResponse
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize
import kotlin.jvm.internal.Ref

suspend fun SignUpRepo.updateSignatory(
		authorize: SignatoriesToAuthorize,
		updateSignatoryResponse: Ref.ObjectRef<UpdateSignatoryResponse?>,
) {
	try {
		val api = ApiClient.signUpApi()
		val response = api.updateMerchantSignatory(authorize)
		val signatory = response.signatory
		updateSignatoryResponse.element = response
	} catch (e: Exception) {
		// If the call throws, the holder is not written and the error is only logged.
		e.printStackTrace()
	}
}
