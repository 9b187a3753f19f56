/*
 * Asks the home API for the roles of an agent id and stores the answer in the caller's holder,
 * even when it is null; an exception leaves the holder unchanged.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.UsersAgentsByAgentIdResponse
import kotlin.jvm.internal.Ref

suspend fun fetchRolesByAgentId(usersByIdResponse: Ref.ObjectRef<UsersAgentsByAgentIdResponse>, token: String, id:String?) {
    try {
        val api = ApiClient.homeApi()
        usersByIdResponse.element =  api.getRolesByAgentId(token,id)
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
