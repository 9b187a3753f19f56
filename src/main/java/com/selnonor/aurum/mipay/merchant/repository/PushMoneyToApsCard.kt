/*
 * Pushes money to an APS card: the request is encrypted, sent to the bank, and the reply is
 * decrypted as a BaseResponse. The caller's ObjectRef is set only for a reply whose code is 100.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.PushMoneyRequest

import kotlin.jvm.internal.Ref

suspend fun pushMoneyToApsCard(
    pushMoneyRequest: PushMoneyRequest,
    authKey: String,
    pushMoneyResponseModel: Ref.ObjectRef<BaseResponse>){
    try {
        val encryptRepo = EncryptRepo()
        val request: EncryptedRequest = encryptRepo.getEncryptedRequest(pushMoneyRequest)
        val addMoneytoWalletResponse =
            ApiClient.bankApi().pushMoneyToApsCard(authKey,request)
        val data = encryptRepo.getDecryptedResponse(
            addMoneytoWalletResponse,
            BaseResponse::class.java
        )
        if (data != null){
            // only a response with code 100 is handed back
            if(data.code==100)
            // Without braces, the code check governs only this assignment; a reply with code 101,
            // for example, is decrypted but dropped, and the ref stays as the caller left it.
            pushMoneyResponseModel.element = data
        }

    } catch (e: Exception){
        // Exceptions are printed and the ref is left as it was.
        e.printStackTrace()
    }
}
