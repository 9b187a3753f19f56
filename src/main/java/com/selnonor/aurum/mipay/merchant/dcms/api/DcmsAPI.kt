/*
 * Declares the server endpoints as Retrofit calls. Login returns a token, and the other four calls
 * send a value in the Authorization header. Those four search by token, verify a token, pay a
 * beneficiary or mark a distribution complete. Each is a suspend call that throws on a non-success
 * status instead of returning the body.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DcmsAPI {
    @POST("dcms-login/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    /**
     * The caller passes the whole header value; nothing here adds a prefix to it.
     */
    @GET("dcms-agent-app/search-by-token")
    suspend fun searchToken(
        @Header("Authorization") bearerToken: String,
        @Query("token") token: String
    ): SearchResponse

    @POST("dcms-agent-app/verifyToken")
    suspend fun verifyToken(
        @Header("Authorization") bearerToken: String,
        @Body tokenVerifyRequest: TokenVerifyRequest
    ): TokenVerifyResponse

    /**
     * Payment goes out as a GET, with the beneficiary id as query parameter benId.
     */
    @GET("dcms-agent-app/pay")
    suspend fun setPayment(
        @Header("Authorization") bearerToken: String,
        @Query("benId") beneficiaryId: String
    ): PayResponse

    @GET("dcms-agent-app/mark-distribution-as-complete")
    suspend fun markAsCompleted(
        @Header("Authorization") bearerToken: String,
        @Query("id") distributionId: String
    ): MarkAsCompleteResponse
}
