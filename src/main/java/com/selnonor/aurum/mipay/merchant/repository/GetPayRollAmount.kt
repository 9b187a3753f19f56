/*
 * Fetches the payroll amount for an id through the home API into the caller's holder, which is set
 * only on a non-null reply and never on an exception.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import kotlin.jvm.internal.Ref

suspend fun getPayRollAmount(authToken: String, id: String,
                             payRollAmountResponse: Ref.ObjectRef<DoubleBaseResponse>) {
    try {
        ApiClient.homeApi().getPayRollAmount(authToken, id)?.let { payRollAmountResponse.element = it }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
