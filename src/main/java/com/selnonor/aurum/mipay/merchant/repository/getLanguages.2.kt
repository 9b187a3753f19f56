/*
 * Fetches languages from the sign-up API and appends them to the caller's list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.Languages

suspend fun getLanguages(
    languageList: MutableList<Languages>
) {
    try {
        val pi = ApiClient.signUpApi()
        // Inside run, this is the response, so the qualifier picks its languageList over the
        // parameter.
        pi.getAllLanguages().run {
            languageList.addAll(this.languageList)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
