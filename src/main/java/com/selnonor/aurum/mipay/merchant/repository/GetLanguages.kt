/*
 * Loads languages from the sign-up API and appends them to the given list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.Languages

suspend fun getLanguages(languageList: MutableList<Languages>) {
    try {
        val apiInterface = ApiClient.signUpApi()
        val response = apiInterface.getAllLanguages()
        // Entries go after any already present; failures are printed, not rethrown.
        languageList.addAll(response.languageList)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
