package com.selnonor.aurum.mipay.merchant.repository

import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import kotlin.jvm.internal.Ref

/**
 * The API result is assigned even when it is null. A thrown exception
 * leaves the holder as it was.
 */
suspend fun fetchFilteredContacts(resp: Ref.ObjectRef<FilteredListResponse>, token: String, contactListRequest: JsonObject) {
    try {
        val api = ApiClient.homeApi()
        resp.element =  api.getfilteredContacts(token, contactListRequest)
    }
    catch (e:Exception){
        e.printStackTrace()
    }

}
