/*
 * Submits a sender money transfer to the money-transfer API and stores the BaseResponse in the
 * caller's reference, which is the only way the result leaves this function.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferRequest
import kotlin.jvm.internal.Ref

suspend fun senderMoneyTransfer(
    authKey: String,
    moneyTransferRequest: MoneyTransferRequest,
    moneyTransferResp: Ref.ObjectRef<BaseResponse>
) {
    val response: BaseResponse? = try {
        ApiClient.moneyTransferApi().senderMoneyTransfer(authKey, moneyTransferRequest)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception returns early and leaves the reference as it was.
        return
    }
    try {
        if (response != null) {
            moneyTransferResp.element = response
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
