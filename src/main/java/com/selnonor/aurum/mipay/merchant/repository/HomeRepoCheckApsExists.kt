/*
 * Asks the home API whether an APS record exists for a wallet and stores the answer in the
 * caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.ApsExistsResponse
import kotlin.jvm.internal.Ref

suspend fun checkApsExistsCall(
    token: String,
    walletNo: String,
    checkApsExistsResponse: Ref.ObjectRef<ApsExistsResponse>
) {
    try {
        val response = ApiClient.homeApi().apsExistByWallet(token, walletNo)
        // Null replies are skipped, so the ref keeps its earlier value.
        if (response != null) {
            checkApsExistsResponse.element = response
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
