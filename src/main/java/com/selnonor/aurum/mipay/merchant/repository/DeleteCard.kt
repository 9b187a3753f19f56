/*
 * Asks the bank API to delete the card with the given id and stores any non-null reply in the
 * caller's ref. Exceptions are printed and swallowed, so the ref keeps its old element.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.DeleteBankorCardResponse
import kotlin.jvm.internal.Ref

suspend fun deleteCard(
    authKey: String,
    apsCardId: String?,
    deleteResponse: Ref.ObjectRef<DeleteBankorCardResponse>
) {
    try {
        ApiClient.bankApi().deleteCard(authKey, apsCardId)?.let {
            deleteResponse.element = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
