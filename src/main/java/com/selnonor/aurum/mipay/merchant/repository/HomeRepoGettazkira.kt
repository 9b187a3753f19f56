/*
 * Fetches the tazkira record for a phone number from the home API and returns it through the
 * caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.GetTazkiraResponse
import kotlin.jvm.internal.Ref

internal suspend fun gettazkira(token: String, phone:String, tazkiraResponse: Ref.ObjectRef<GetTazkiraResponse> ){
    try{
        val api = ApiClient.homeApi()
         val resp = api.gettazkira(token, phone)
        tazkiraResponse.element = resp
    }
    catch (e:Exception){
        // Failures are only logged, leaving the holder unchanged.
        e.printStackTrace()
    }
}
