/*
 * Sends a third-party transfer as an encrypted request through the bank API and reports the result
 * by writing into a caller-supplied reference instead of returning it. The request is encrypted,
 * posted with the auth key, and the reply is decrypted into ThirdPartyTransferResponse.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferResponse
import kotlin.jvm.internal.Ref

// Stores the decrypted response in thirdPartyTransferResponse only when its code is 100
suspend fun thirdPartyTransfer(
    thirdPartyTransferRequest: ThirdPartyTransferRequest,
    authkey: String,
    thirdPartyTransferResponse: Ref.ObjectRef<ThirdPartyTransferResponse>,
) {
    try {
        val encryptRepo = EncryptRepo()
        val encryptedTransferRequest =
            encryptRepo.getEncryptedRequest(thirdPartyTransferRequest)
        val encryptedResponse =
            ApiClient.bankApi()
                .thirdPartyTransfer(
                    authkey, encryptedTransferRequest
                )
        // tmp is null if decryption or parsing fails, so a bad reply leaves the reference
        // untouched.
        val tmp = encryptRepo.getDecryptedResponse(
            encryptedResponse,
            ThirdPartyTransferResponse::class.java
        )
        try {
            if (tmp?.code == 100) {
                thirdPartyTransferResponse.element = tmp
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
