/*
 * Pushes money by encrypting a PushMoneyRequest, posting it to the bank push call and decrypting
 * the reply as a BaseResponse, which is stored in the caller's ObjectRef.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.PushMoneyRequest

import kotlin.jvm.internal.Ref

suspend fun pushMoneyService(
    pushMoneyRequest: PushMoneyRequest,
    authKey: String,
    pushMoneyResponseModel: Ref.ObjectRef<BaseResponse>){
    try {
        val encryptRepo = EncryptRepo()
        val request: EncryptedRequest = encryptRepo.getEncryptedRequest(pushMoneyRequest)
        val addMoneytoWalletResponse =
            ApiClient.bankApi().bankPushService(authKey,request)
        val data = encryptRepo.getDecryptedResponse(
            addMoneytoWalletResponse,
            BaseResponse::class.java
        )
        // The decrypted reply is stored whatever its code, unlike pushMoneyToApsCard, which keeps
        // only code 100.
        if (data != null){
            pushMoneyResponseModel.element = data
        }

    } catch (e: Exception){
        // On failure the ref keeps its previous element.
        e.printStackTrace()
    }
}
