/*
 * Loads firm types from the sign-up API and appends them to the given list.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.models.FirmTypes

suspend fun getFirmTypes(firmTypesList: MutableList<FirmTypes>) {
    try {
        val apiInterface = ApiClient.signUpApi()
        val response = apiInterface.getAllFirmTypes()
        // Existing entries are kept; any exception is printed and not rethrown.
        firmTypesList.addAll(response.firmTypeList)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
