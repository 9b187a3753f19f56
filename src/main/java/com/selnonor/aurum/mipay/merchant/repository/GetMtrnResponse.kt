/*
 * Requests an MTRN from the money-transfer API with the auth key, a PIN block and an optional user
 * id, storing the reply in the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import kotlin.jvm.internal.Ref

suspend fun getMtrnResponse(
    authKey: String,
    pinBlock: String,
    userId: String?,
    mtrnRespone: Ref.ObjectRef<MtrnResponseModel>
) {
    try {
        val apiInterface = ApiClient.moneyTransferApi()
        // A null userId is passed on as is.
        val response = apiInterface.getMtrnRequest(authKey, pinBlock, userId)
        if (response != null) {

            // The holder changes only on a non-null reply.
            mtrnRespone.element = response


        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
