/*
 * Sends a password change through the home API and hands the response back by writing it into the
 * caller's ref, which stays unchanged if the call throws.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.ChangePwdRequest
import kotlin.jvm.internal.Ref

suspend fun changePasswordCall(
    resp: Ref.ObjectRef<BaseResponse>,
    token: String,
    changePwdRequest: ChangePwdRequest
) {
    try {
        val response = ApiClient.homeApi().changePassword(token, changePwdRequest)
        resp.element = response
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
