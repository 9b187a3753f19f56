/*
 * Declares the Retrofit calls used around sign-in: the agent profile, the login itself, the
 * version check and adding a sub-agent. The login call sends no Authorization header and exchanges
 * EncryptedRequest envelopes.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentResponse
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import com.selnonor.aurum.mipay.merchant.api.VersionResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {
    @GET("profile/getAgentProfile")
    suspend fun getProfileDetails(
        @Header("Authorization") bearerToken: String,
        @Query("loginId") customerId: String
    ): ProfileResponse

    // Mipay

    @POST("mipay/login")
    suspend fun LoginCustomer(@Body loginRequest: EncryptedRequest): EncryptedRequest

    /**
     * Asks for the ANDROID version, whereas HomeApi.checkVersion asks for ANDROID_AGENT.
     */
    @GET("app/getAppVersion?os=ANDROID")
    suspend fun checkVersion(): VersionResponse

/**
 * Posts to app/addSubAgent rather than the agent/addSubAgent path that HomeApi uses with the same
 * request and response types.
 */
@POST("app/addSubAgent")
    suspend fun addSubAgent(
        @Header("Authorization") bearerToken: String, @Body addSubAgentMerchantRequest: AddSubAgentMerchantRequest
    ): AddSubAgentResponse

}
