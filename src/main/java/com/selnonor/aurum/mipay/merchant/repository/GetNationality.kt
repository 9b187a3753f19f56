/*
 * Fetches all nationalities from the sign-up API and appends them to the caller's list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.Nationality

suspend fun getNationality(nationalityList: MutableList<Nationality>) {
    try {
        val apiInterface = ApiClient.signUpApi()
        val response = apiInterface.getAllNationalities()
        // A null reply adds nothing, and exceptions are printed and swallowed.
        if (response != null) {
            nationalityList.addAll(response.nationalityList)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
