/*
 * Loads the bank accounts for the auth key with no encryption step. A non-null reply replaces the
 * ref's element; a null reply or an exception leaves it unchanged.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BankAccountsResponse
import kotlin.jvm.internal.Ref

suspend fun getBankAccountList(
    authKey: String,
    bankAccountsResponse: Ref.ObjectRef<BankAccountsResponse>
) {
    try {
        val response = ApiClient.bankApi().getBankAccounts(authKey)
        if (response != null) {
            bankAccountsResponse.element = response
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
