/*
 * Performs a wallet-to-wallet transfer: EncryptRepo encrypts the request, the home API sends it
 * with the token, and the reply is decrypted into a BaseResponse and written into the shared
 * reference for the caller.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import kotlin.jvm.internal.Ref

class WalletToWalletTransferCall(
    private val walletRequest : WallettoWalletTransferRequest,
    private val token: String,
    private val walletToWalletResponse: Ref.ObjectRef<BaseResponse>
) {

    suspend fun execute() {

        try {
            val encryptRepo = EncryptRepo()
            // The API receives the encrypted payload, not the request object itself.
            val requestPayload = encryptRepo.getEncryptedRequest(walletRequest)
            val api = ApiClient.homeApi()
            val response = api.walleToWalletTransfer(token, requestPayload)
            // The same EncryptRepo instance decrypts the reply, and a null result leaves the
            // reference unchanged.
            val encryptResponse = encryptRepo.getDecryptedResponse(response, BaseResponse::class.java)
            encryptResponse?.let {

                walletToWalletResponse.element = it

            }

        } catch (e: Exception) {

            // A failure in encryption, the call or decryption is printed and swallowed.
            e.printStackTrace()

        }

    }

}
