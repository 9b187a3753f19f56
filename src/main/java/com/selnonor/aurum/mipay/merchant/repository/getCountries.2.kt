/*
 * Fetches countries from the sign-up API and appends them to the caller's list, returning nothing.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.Country

suspend fun getCountries(
    countryList: MutableList<Country>
) {
    try {
        val pi = ApiClient.signUpApi()
        // A null response adds nothing; any exception is printed and not rethrown.
        pi.getAllCountries()?.let { countryList.addAll(it.countryList) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
