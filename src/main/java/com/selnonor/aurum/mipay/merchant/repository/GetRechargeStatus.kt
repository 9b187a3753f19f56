/*
 * Asks the home API for an airtime top-up status, sends the request encrypted, and decodes the
 * reply as AirTimeTopUpStatus into the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AirTimeTopUpStatus
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import kotlin.jvm.internal.Ref

suspend fun getRechargeStatus(rechargeStatusRequest: RechargeStatusRequest,
                              authKey: String, airTimeTopUpStatus: Ref.ObjectRef<AirTimeTopUpStatus>){
    try {
        // the same repo encrypts the request and decrypts the reply
        val encryptRepo = EncryptRepo()
        val encryptedRequest = encryptRepo.getEncryptedRequest(rechargeStatusRequest)
        // The holder is set only when decryption yields a non-null object; any exception from
        // encrypting, the call or decrypting is printed and leaves the holder unchanged.
        encryptRepo.getDecryptedResponse(ApiClient.homeApi().airTimeTopUpStatus(authKey, encryptedRequest),
            AirTimeTopUpStatus::class.java)?.let { airTimeTopUpStatus.element = it }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
