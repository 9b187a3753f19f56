/*
 * Declares the Retrofit calls for reference-numbered money transfers: looking one up, submitting
 * it, three authorisation steps, updating customer details and reading receivers by MTRN block.
 * Every call sends the Authorization value unchanged and uses typed request and response models
 * rather than encrypted envelopes. The three authorisation calls share one request type and one
 * response type and differ only in path, so the method chosen selects the step.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.selnonor.aurum.mipay.merchant.api.AuthorisationResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferAuthorisation
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.TransferDetailsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MoneyTransferApi {
    @GET("moneyTransfer/getMoneyTransferByReferenceNo")
    suspend fun getDetailsbyRefNo(
        @Header("Authorization") bearerToken: String,
        @Query("referenceNo") refno: String
    ): TransferDetailsResponse

    @POST("moneyTransfer/addSaveTransferTransaction")
    suspend fun senderMoneyTransfer(
        @Header("Authorization") bearerToken: String,
        @Body moneyTransferRequest: MoneyTransferRequest
    ): BaseResponse

    @POST("moneyTransfer/moneyTransferAuthorization")
    suspend fun authoriseTransfer(
        @Header("Authorization") bearerToken: String,
        @Body moneyTransferRequest: MoneyTransferAuthorisation
    ): AuthorisationResponse

    @POST("moneyTransfer/receiverAuthorization")
    suspend fun receiverAuthorization(
        @Header("Authorization") bearerToken: String,
        @Body moneyTransferRequest: MoneyTransferAuthorisation
    ): AuthorisationResponse

    @POST("moneyTransfer/receiveMoneyAuthorization")
    suspend fun receiveMoneyAuthorization(
        @Header("Authorization") bearerToken: String,
        @Body moneyTransferRequest: MoneyTransferAuthorisation
    ): AuthorisationResponse

    /**
     * Updating a customer reuses SignUpRequest and SignUpResponse, the same models used for
     * creating one.
     */
    @POST("moneyTransfer/updateCustomer")
    suspend fun updateCustomer(
        @Header("Authorization") bearerToken: String,
        @Body signUpRequest: SignUpRequest
    ): SignUpResponse

    /**
     * The customerId argument is sent as mtrnBlock and is always present, while a null userId is
     * left out of the query.
     */
    @GET("moneyTransfer/getReceiverByMTRNBlock")
    suspend fun getMtrnRequest(
        @Header("Authorization") bearerToken: String,
        @Query("mtrnBlock") customerId: String,
        @Query("userId") userId: String?
    ): MtrnResponseModel

}
