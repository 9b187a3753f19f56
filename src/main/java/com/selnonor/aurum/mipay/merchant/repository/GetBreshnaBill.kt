/*
 * Loads the Breshna bill for accountNo from the home API into the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import kotlin.jvm.internal.Ref

suspend fun getBreshnaBill(response: Ref.ObjectRef<BreshnaBillResponse>, token: String, accountNo: String) {
    try{
        val api = ApiClient.homeApi()

        response.element = api.getBreshnaBill(token, accountNo)


    }catch (e: Exception){
        // Only the message is printed, and response stays as it was.
        println(e.message)
    }
}
