/*
 * Links a wallet: encrypts the request, posts it with the auth token and decrypts the reply into
 * the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.LinkWalletRequest
import kotlin.jvm.internal.Ref

internal suspend fun linkWallet(authToken: String, req: LinkWalletRequest, resp: Ref.ObjectRef<BaseResponse>){
    try{
        val er = EncryptRepo()
        val api = ApiClient.homeApi()
        // The same EncryptRepo instance encrypts the request and decrypts the reply.
        val encryptedRequest = er.getEncryptedRequest(req)
        val response = api.linkAccount(authToken, encryptedRequest)
        resp.element = er.getDecryptedResponse(response, BaseResponse::class.java)
    }
    catch (e:Exception){
        // On failure only the message is printed, and the holder is untouched.
        val message = e.message
        println(message)
    }
}
