/*
 * Calls the bank API's delete-account endpoint and stores any non-null reply in the caller's ref.
 * On an exception it prints the trace and leaves the ref unchanged.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.DeleteBankorCardResponse
import kotlin.jvm.internal.Ref

suspend fun deleteBankAccount(
    authKey: String,
    bankId: String?,
    deleteResponse: Ref.ObjectRef<DeleteBankorCardResponse>
) {
    try {
        ApiClient.bankApi().deleteBankAccount(authKey, bankId)?.let {
            deleteResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
