/*
 * Disables a user through the home API and writes any non-null reply into the caller's Ref holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import kotlin.jvm.internal.Ref

suspend fun disableUser(user: UserDetails?, token: String, authResponse: Ref.ObjectRef<StringResponse>) {

        try {
            val api = ApiClient.homeApi()

            // AGENT sends 1, SUBAGENT 2, MERCHANT 3; a null user or any other type returns before
            // any call, leaving authResponse unchanged.
            val response = when(user?.userType){
                "AGENT"-> api.disableUser(token, user?.agentId, user?.id, 1)
                "SUBAGENT"-> api.disableUser(token, user?.agentId, user?.id, 2)
                "MERCHANT"-> api.disableUser(token, user?.agentId, user?.id, 3)

                else -> return
            }

            // A null reply is skipped too.
            response?.let {
                authResponse.element = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

}
