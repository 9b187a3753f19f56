/*
 * Sends a pull-money request to the bank in encrypted form and decrypts the reply into an
 * AddMoneytoWalletResponse. One EncryptRepo instance handles both directions, and the decoded
 * result reaches the caller only through the ObjectRef.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneytoWalletResponse
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest

import kotlin.jvm.internal.Ref

suspend fun pullMoneyService(pullMoneyRequest: AddMoneyRequest,
                             authKey: String,
                             pullMoneyResponseModel: Ref.ObjectRef<AddMoneytoWalletResponse>){
    try {
        val encryptRepo = EncryptRepo()
        val request: EncryptedRequest = encryptRepo.getEncryptedRequest(pullMoneyRequest)
        val addMoneytoWalletResponse =
            ApiClient.bankApi().bankPullService(authKey,request)
        val data = encryptRepo.getDecryptedResponse(
            addMoneytoWalletResponse,
            AddMoneytoWalletResponse::class.java
        )
        if (data != null){
            pullMoneyResponseModel.element = data
        }

    } catch (e: Exception){
        // Encryption, network and decryption failures all end here, leaving the ref unchanged.
        e.printStackTrace()
    }
}
