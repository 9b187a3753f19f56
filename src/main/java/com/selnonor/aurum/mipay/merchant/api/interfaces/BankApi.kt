/*
 * Declares the Retrofit service for bank accounts, cards, wallet top-up, transfers and fee
 * lookups, with each relative path resolved against the base URL of the Retrofit instance that
 * builds it. Every call is a suspend function, and the Authorization header value is sent exactly
 * as the caller passes it. Most calls both send and return EncryptedRequest, so building that
 * envelope and unwrapping the reply happen outside this interface. The bank-detail, delete,
 * card-check and fee calls use typed models instead. A non-2xx status makes the suspended call
 * throw HttpException instead of returning a body.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.selnonor.aurum.mipay.merchant.api.BankAccountsResponse
import com.selnonor.aurum.mipay.merchant.api.CheckApsCardResponse
import com.selnonor.aurum.mipay.merchant.api.DeleteBankorCardResponse
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BankApi {
    /**
     * The reply is the same EncryptedRequest type as the body, so it must go through the same
     * envelope handling used to build the request before its contents can be read.
     */
    @POST("aps/addMoneyGenerateOTP")
    suspend fun addMoneyOtp(
        @Header("Authorization") bearerToken: String,
        @Body addMoneyOtpRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("aps/addMoney")
    suspend fun addMoneytoWallet(
        @Header("Authorization") bearerToken: String,
        @Body addMoneyRequest: EncryptedRequest
    ): EncryptedRequest

    @GET("aps_card/getBankAndApsCard")
    suspend fun getBanksAndCards(
        @Header("Authorization") bearerToken: String,
        @Query("userId") customerId: String?
    ): EncryptedRequest

    @GET("aps_card/getApsCards")
    suspend fun getApsCards(
        @Header("Authorization") bearerToken: String,
        @Query("userId") customerId: String?
    ): EncryptedRequest

    /**
     * Unlike the card lookups, this takes no user id, so the only caller identity sent is the
     * Authorization header; the reply is a plain BankAccountsResponse.
     */
    @GET("aps_card/getBankDetails")
    suspend fun getBankAccounts(
        @Header("Authorization") bearerToken: String
    ): BankAccountsResponse

    @POST("aps_card/addApsCard")
    suspend fun addApsCards(
        @Header("Authorization") bearerToken: String,
        @Body apsCards: EncryptedRequest
    ): EncryptedRequest

    /**
     * Deletion is done with a GET, and the bankId argument is sent under the query name apsCardId,
     * the same name deleteCard uses; a null id drops the parameter.
     */
    @GET("aps_card/deleteBank")
    suspend fun deleteBankAccount(
        @Header("Authorization") bearerToken: String,
        @Query("apsCardId") bankId: String?
    ): DeleteBankorCardResponse

    @GET("aps_card/deleteApsCard")
    suspend fun deleteCard(
        @Header("Authorization") bearerToken: String,
        @Query("apsCardId") apsCardId: String?
    ): DeleteBankorCardResponse

    @POST("aps_card/addBankDetails")
    suspend fun addBankDetails(
        @Header("Authorization") bearerToken: String,
        @Body encryptedRequest: EncryptedRequest

    ): EncryptedRequest

    /**
     * The bankId argument is sent as the cardNumber query parameter, and since it is non-null the
     * parameter is always present.
     */
    @GET("aps_card/checkAps")
    suspend fun checkApsCard(
        @Header("Authorization") bearerToken: String,
        @Query("cardNumber") bankId: String
    ): CheckApsCardResponse

    @POST("aps_card/apsCardOTP")
    suspend fun thirdPartyOtp(
        @Header("Authorization") bearerToken: String,
        @Body thirdPartyOtpRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("transfer/apsMoneyTransfer")
    suspend fun thirdPartyTransfer(
        @Header("Authorization") bearerToken: String,
        @Body thirdPartyTransferRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("cash/cashOutOTP")
    suspend fun cashoutOtp(
        @Header("Authorization") bearerToken: String,
        @Body thirdPartyOtpRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("aps_card/checkApsBalance")
    suspend fun checkBalance(
        @Header("Authorization") bearerToken: String,
        @Body thirdPartyOtpRequest: EncryptedRequest
    ): EncryptedRequest

    /**
     * The aub pull service, push service and checkBankBalance share the same envelope-in,
     * envelope-out shape, so only the path tells them apart.
     */
    @POST("aub/pullService")
    suspend fun bankPullService(
        @Header("Authorization") bearerToken: String,
        @Body encryptedRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("aub/pushService")
    suspend fun bankPushService(
        @Header("Authorization") bearerToken: String,
        @Body encryptedRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("aub/checkBankBalance")
    suspend fun checkBankBalance(
        @Header("Authorization") bearerToken: String,
        @Body encryptedRequest: EncryptedRequest
    ): EncryptedRequest

    /**
     * The two fee lookups send a plain FeeCommissionRequest and differ only in the FPW or PT path
     * suffix; HomeApi.getFeesCommissionPt posts the same types to a fees/ path instead.
     */
    @POST("aub/findFeesAndCommissionFPW")
    suspend fun getFeesAndCommissionFPW(
        @Header("Authorization") bearerToken: String,
        @Body req: FeeCommissionRequest
    ): FeesAndCommissionResponse

    @POST("aub/findFeesAndCommissionPT")
    suspend fun getFeesAndCommissionPT(
        @Header("Authorization") bearerToken: String,
        @Body req: FeeCommissionRequest
    ): FeesAndCommissionResponse


    @POST("aps/pushMoney")
    suspend fun pushMoneyToApsCard(
        @Header("Authorization") bearerToken: String,
        @Body pushMoneyRequest: EncryptedRequest
    ): EncryptedRequest

}
