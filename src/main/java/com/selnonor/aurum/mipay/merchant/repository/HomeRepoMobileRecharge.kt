/*
 * Tops up airtime by encrypting the recharge request, posting it with the token to the home API
 * and decrypting the reply into the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import kotlin.jvm.internal.Ref

internal suspend fun mobileRecharge(mobileRechargeRequest: MobileRechargeRequest, token: String, mobileRechargeResponse: Ref.ObjectRef<MobileRechargeResponse> ){
    try {
        val er = EncryptRepo()
        val resp = er.getEncryptedRequest(mobileRechargeRequest)
        val api = ApiClient.homeApi()
        val res = api.airTimeTopUp(token, resp)
        val rechargeResponse = er.getDecryptedResponse(res, MobileRechargeResponse::class.java)
            // The decrypted result is stored directly, without the null guard used in
            // loginCustomer.
            mobileRechargeResponse.element = rechargeResponse

    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
