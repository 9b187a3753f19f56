/*
 * Declares Retrofit calls for a signed-in agent: stock transfer authorisation and its pending
 * details, merchant profile picture upload, adding merchants and sub-agents, and stock transfer
 * commission lookups. Most calls take the Authorization header value as a String that Retrofit
 * sends unchanged, so the caller must supply the complete value. Two calls, checkEmail and
 * checkPhoneValid, carry no header and reach the same paths as the signup interface's agent email
 * and wallet checks.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CommisionResponse
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopupAuthResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UsersApi {

    @POST("stock/stockTransferAuthorization")
    suspend fun stockTopupAuthorisation(
        @Header("Authorization") token: String,
        @Body topupAuthorisationRequest: StockTopupAuthorisationRequest
    ): StringResponse

    /**
     * The wallet to inspect goes in the walletNo query, while the token goes in the header.
     */
    @GET("stock/getStockTransferDetails")
    suspend fun getAuthorizationRequests(
        @Header("Authorization") bearerToken: String,
        @Query("walletNo") wallet: String
    ): TopupAuthResponse


    /**
     * The id is sent as userId and a null id omits it; the image is the only multipart part.
     */
    @Multipart
    @POST("agent/addMerchantProfilePicture")
    suspend fun uploadProofPics(
        @Header("Authorization") token: String,
        @Query("userId") customerID:Int?,
        @Query("extension") extenstion:String,
        @Query("proofType") prooftype:Int,
        @Part file: MultipartBody.Part?): SignUpImageUploadResponse

    /**
     * addMerchant and addSubAgent post the same request type, so only the path decides which kind
     * of account is added.
     */
    @POST("agent/addMerchant")
    suspend fun addMerchant(
        @Header("Authorization") token: String,
        @Body addMerchantReq: AddSubAgentMerchantRequest
    ):SignUpResponse

    @POST("agent/addSubAgent")
    suspend fun addSubAgent(
        @Header("Authorization") token: String,
        @Body addSubAgentReq: AddSubAgentMerchantRequest
    ):SignUpResponse

    /**
     * Despite its add prefix, this is a GET that reads the stock transfer commission; a null
     * loginId leaves the query parameter out.
     */
    @GET("afac/feesAndCommission/getStockTransferCommission")
    suspend fun addfeesAndCommission(
        @Header("Authorization") token: String,
        @Query("loginId") loginId : String?
    ) :CommisionResponse

    @GET("app/checkAgentEmail")
    suspend fun checkEmail(
        @Query("email") emailId: String
    ): CheckEmailResponse

    @GET("app/checkWallet")
    suspend fun checkPhoneValid(
        @Query("phone") phone: String
    ): CheckPhoneIsValidResponse


    /**
     * Unlike addfeesAndCommission, this posts a FeeCommissionRequest body to a stock/ path and
     * returns a DoubleBaseResponse.
     */
    @POST("stock/findStockTransferCommission")
    suspend fun getFeesCommission(
        @Header("Authorization") token: String,
        @Body feeCommissionRequest: FeeCommissionRequest
    ) : DoubleBaseResponse
}
