/*
 * Logs a customer in with an encrypted request and puts either the decrypted reply or a built
 * error response into the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.LoginResponse
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

internal suspend fun loginCustomer(loginRequest: LoginRequest, loginResponse: Ref.ObjectRef<LoginResponse> ){
    try {
        val er = EncryptRepo()
        val resp = er.getEncryptedRequest(loginRequest)
        val api = ApiClient.loginApi()
        val res = api.LoginCustomer(resp)
        // A null decryption result leaves the holder as it was.
        er.getDecryptedResponse(res, LoginResponse::class.java)?.let {
            loginResponse.element = it
        }
    }
    catch (ex : HttpException){
        // HTTP errors become a LoginResponse with the status code and a message: 401 means bad
        // credentials, 405 means an unauthorized account, and any other code gets a generic one.
        if(ex.code() == 401) {
            val loginR = LoginResponse()
            loginR.code = ex.code()
            loginR.message = "Invalid Credentials"
            loginResponse.element = loginR
        }
        else if(ex.code() == 405) {
            val loginR = LoginResponse()
            loginR.code = ex.code()
            loginR.message = "Account has not been authorized.Please contact Velmora."
            loginResponse.element = loginR
        }else{
            val loginR = LoginResponse()
            loginR.code = ex.code()
            loginR.message = "Please contact Velmora."
            loginResponse.element = loginR
        }
    }
    catch (e:Exception){
        // Other exceptions are only logged.
        e.printStackTrace()
    }
}
