/*
 * Resets a password by encrypting the request, sending it through the sign-up API and decrypting
 * the reply into a BooleanResponse placed in the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import kotlin.jvm.internal.Ref

suspend fun SignUpRepo.resetPassword(
		resetPwdRequest: ResetPwdRequest,
		response: Ref.ObjectRef<BooleanResponse?>,
) {
	try {
		// The same EncryptRepo instance encrypts the request and decrypts the reply.
		val repo = EncryptRepo()
		val encryptedRequest = repo.getEncryptedRequest(resetPwdRequest)
		val pi = ApiClient.signUpApi()
		val resp = pi.resetPwd(encryptedRequest)
		val decryptedResponse = repo.getDecryptedResponse(resp, BooleanResponse::class.java)
		response.element = decryptedResponse
	} catch (e: Exception) {
		e.printStackTrace()
	}
}
