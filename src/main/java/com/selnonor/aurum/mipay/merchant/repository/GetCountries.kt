/*
 * Fetches all countries from the sign-up API and appends them to the list the caller passes in.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.Country

suspend fun getCountries(countryList: MutableList<Country>) {
    try {
        val apiInterface = ApiClient.signUpApi()
        val response = apiInterface.getAllCountries()
        if (response != null) {
            // Entries are appended after any already present; a null reply adds nothing.
            countryList.addAll(response.countryList)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
