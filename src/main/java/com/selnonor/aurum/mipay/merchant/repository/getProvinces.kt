/*
 * Fetches provinces from the sign-up API and appends them to the caller's list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.Province

suspend fun getProvinces(list: MutableList<Province>) {
    try {
        val pi = ApiClient.signUpApi()
        // Exceptions are printed and not rethrown, so the caller gets no error signal.
        pi.getAllProvinces().let { list.addAll(it.provinceList) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
