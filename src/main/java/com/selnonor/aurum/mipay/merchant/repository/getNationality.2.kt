/*
 * Fetches nationalities from the sign-up API and appends them to the caller's list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.Nationality

suspend fun getNationality(
    nationalityList: MutableList<Nationality>
) {
    try {
        val pi = ApiClient.signUpApi()
        // A null response adds nothing; any exception is printed and not rethrown.
        pi.getAllNationalities()?.let { nationalityList.addAll(it.nationalityList) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
