/*
 * Declares the Retrofit calls used during signup and account recovery: registering a customer or a
 * merchant, loading reference lists, checking whether a phone, email or wallet is already known,
 * reading and updating an agent's signatories, and the email OTP and password reset steps. None of
 * these methods takes an Authorization header. As suspend functions returning a body type, each
 * call gives the parsed body on success and throws on a non-success HTTP status. The OTP and reset
 * calls both send and receive an EncryptedRequest, so the payload type is the same in each
 * direction.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneNumberResponse
import com.selnonor.aurum.mipay.merchant.api.CountryResponse
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.FindWalletAccountRequest
import com.selnonor.aurum.mipay.merchant.api.FirmTypesResponse
import com.selnonor.aurum.mipay.merchant.api.LanguageResponse
import com.selnonor.aurum.mipay.merchant.api.NationalityResponse
import com.selnonor.aurum.mipay.merchant.api.ProvinceResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.SignatoriestoAuthoriseResponse
import com.selnonor.aurum.mipay.merchant.api.UpdateSignatoryResponse
import com.selnonor.aurum.mipay.merchant.api.WalletAccountResponse
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SignUpAPi {

    /**
     * Customer and merchant registration use separate paths with separate request and response
     * types.
     */
    @POST("app/addCustomer")
    suspend fun registerCustomer(
        @Body signUpRequest: SignUpRequest
    ):SignUpResponse

    @POST("app/addAgent")
    suspend fun registerMerchant(
        @Body signUpMerchantRequest: SignUpMerchantRequest
    ):SignUpMerchantResponse

    /**
     * The five lookups below take no parameters and return whole lists.
     */
    @GET("app/languages")
    suspend fun getAllLanguages(): LanguageResponse

    @GET("app/countries")
    suspend fun getAllCountries(): CountryResponse

    @GET("app/nationalities")
    suspend fun getAllNationalities(): NationalityResponse

    @GET("app/firmtypes")
    suspend fun getAllFirmTypes(): FirmTypesResponse

    @GET("app/getAllProvince")
    suspend fun getAllProvinces(): ProvinceResponse

    /**
     * Agent and customer phone checks use separate paths but share CheckPhoneNumberResponse.
     */
    @GET("app/checkAgentPhone")
    suspend fun checkPhoneNumber(
        @Query("phone") phone: String
    ): CheckPhoneNumberResponse


    @GET("app/checkCustomerPhone")
    suspend fun checkCustomerPhoneNumber(
        @Query("phone") phone: String
    ): CheckPhoneNumberResponse

    /**
     * Checks the phone against the wallet path rather than against an agent or customer record.
     */
    @GET("app/checkWallet")
    suspend fun checkPhoneValid(
        @Query("phone") phone: String
    ): CheckPhoneIsValidResponse

    @GET("app/checkAgentEmail")
    suspend fun checkEmailAddress(
        @Query("email") emailId: String
    ): CheckEmailResponse


    @GET("app/checkCustomerEmail")
    suspend fun checkCustomerEmailAddress(
        @Query("email") emailId: String
    ): CheckEmailResponse


    /**
     * Sends the number under phoneNo, while the other phone checks use phone.
     */
    @GET("app/checkExistingCustomer")
    suspend fun checkCustomerExists(
        @Query("phoneNo") phone: String
    ): CheckPhoneNumberResponse


    /**
     * A null custId leaves agentId out of the query.
     */
    @GET("app/getAgentSignatory")
    suspend fun getSignatoriesToAuthorise(@Query("agentId") custId : Int?) : SignatoriestoAuthoriseResponse

    @POST ("app/updateAgentSignatory")
     suspend fun updateMerchantSignatory(
        @Body signatoriesToAuthorize: SignatoriesToAuthorize
        ):UpdateSignatoryResponse

    /**
     * The verification OTP is requested under an email/ path but checked under app/verifyEmailOTP.
     */
    @POST ("email/sendVerifyEmailOTP")
    suspend fun verifyMail(
        @Body req: EncryptedRequest): EncryptedRequest


    @POST("app/verifyEmailOTP")
    suspend fun verifyMailOtp(@Body req: EncryptedRequest): EncryptedRequest


    /**
     * The reset OTP is requested under email/, while checkOtp and resetPwd post to app/ paths.
     */
    @POST("email/sendResetPasswordOTP")
    suspend fun forgetPassword(@Body mail: EncryptedRequest): EncryptedRequest

    @POST("app/verifyOTP")
    suspend fun checkOtp(@Body resetPwdRequest: EncryptedRequest): EncryptedRequest

    @POST("app/resetPassword")
    suspend fun resetPwd(@Body resetPwdRequest: EncryptedRequest): EncryptedRequest


   /**
    * Posts the account number inside a FindWalletAccountRequest body rather than as a query
    * parameter.
    */
   @POST("app/findWalletByAccountNo")
    suspend fun isWalletAccountExists(@Body walletno: FindWalletAccountRequest): WalletAccountResponse
}
