/*
 * Fetches firm types from the sign-up API and appends them to the caller's list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.FirmTypes

suspend fun getFirmTypes(
    firmTypesList: MutableList<FirmTypes>
) {
    try {
        val pi = ApiClient.signUpApi()
        // Exceptions from the request are printed and not rethrown, so the caller gets no error
        // signal.
        pi.getAllFirmTypes().firmTypeList.let {
            firmTypesList.addAll(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
