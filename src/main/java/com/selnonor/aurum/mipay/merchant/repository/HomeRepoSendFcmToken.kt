/*
 * Registers the device's FCM token with the server by packing the token and device id into a
 * StringRequest, and ignores the reply.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StringRequest

internal suspend fun sendFcmToken(token: String, fcm:String, id:String ){
    try{
        val fcmRequest = StringRequest()
        fcmRequest.string = fcm
        fcmRequest.deviceId = id
        val api = ApiClient.homeApi()
        api.sendFcmToServer(token, fcmRequest)
    }
    catch (e:Exception){
        // Failures are only logged.
        e.printStackTrace()
    }
}
