/*
 * Looks up a transfer by its reference number through the money-transfer API, sending the auth
 * key, and stores the details in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.TransferDetailsResponse
import kotlin.jvm.internal.Ref

suspend fun getDetailsbyRefno(
    authKey: String,
    refNo: String,
    transferDetails: Ref.ObjectRef<TransferDetailsResponse>
) {
    try {
        val apiInterface = ApiClient.moneyTransferApi()
        val response = apiInterface.getDetailsbyRefNo(authKey, refNo)
        // A null reply or a caught exception leaves the holder as it was.
        if (response != null) {
            transferDetails.element = response
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
