/*
 * Declares the Retrofit service behind the agent home features: wallet and phone lookups,
 * balances, transaction and stock history, sub-agent and merchant management, airtime and stock
 * top-ups, bill payment, and cash-in and cash-out. Each method is a suspend call, and where it
 * takes an Authorization value that value is sent unchanged; checkVersion is the only method here
 * without one. Some transfer, recharge, bill and account-link calls exchange EncryptedRequest
 * envelopes, while the rest use typed models. Several methods share one endpoint but send
 * different query parameters or decode the reply into different models, so the choice of method
 * decides how the same server data is read.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserRequest
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserResponse
import com.selnonor.aurum.mipay.merchant.api.AddMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentResponse
import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.ApsExistsResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.ChangePwdRequest
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import com.selnonor.aurum.mipay.merchant.api.GetTazkiraResponse
import com.selnonor.aurum.mipay.merchant.api.RecentTransactionResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import com.selnonor.aurum.mipay.merchant.api.TopupAuthResponse
import com.selnonor.aurum.mipay.merchant.api.TopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCreditResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.UsersAgentsByAgentIdResponse
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import com.selnonor.aurum.mipay.merchant.api.VersionResponse
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.api.WalletExistsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    // Mipay

    @GET("profile/get/checkExistWallet")
    suspend fun checkWalletExists(
        @Header("Authorization") token: String,
        @Query("walletNo") walletNo: String
    ): WalletExistsResponse

    /**
     * phone is non-null, so the phone query parameter is always sent; getCustomerByPhone sends a
     * phone under the name phoneNo instead.
     */
    @GET("cash/getAccountByPhone")
    suspend fun gettazkira(
        @Header("Authorization") bearerToken: String,
        @Query("phone") phone: String
    ): GetTazkiraResponse

    /**
     * Although it checks a phone number, this call goes to the gl/checkWallet path and reads the
     * reply as CheckPhoneIsValidResponse.
     */
    @GET("gl/checkWallet")
    suspend fun checkPhoneIsValid(
        @Header("Authorization") bearerToken: String,
        @Query("phone") phone: String
    ): CheckPhoneIsValidResponse

    /**
     * Uses the same request and response models as BankApi.getFeesAndCommissionPT, but on the
     * fees/ path group.
     */
    @POST("fees/findFeesAndCommissionPT")
    suspend fun getFeesCommissionPt(
        @Header("Authorization") token: String,
        @Body feeCommissionRequest: FeeCommissionRequest
    ): FeesAndCommissionResponse

    /**
     * Combines a POST body with page and size query parameters; size is a String here while the
     * sub-agent listings take an Int, so it is sent exactly as the caller formats it.
     */
    @POST("moneyTransfer/getRecentTransactions")
    suspend fun recentTransactions(
        @Header("Authorization") bearerToken: String,
        @Body historyReq: TransactionHistoryRequest,
        @Query("page") page: Int, @Query("size") size: String
    ): RecentTransactionResponse

    @GET("cash/findApsCardByWalletNo?")
    suspend fun apsExistByWallet(
        @Header("Authorization") bearerToken: String,
        @Query("walletNo") walletNo: String
    ): ApsExistsResponse

    /**
     * Reads airtime history by walletNo through a GET, yet decodes into the same
     * RecentTransactionResponse as recentTransactions, so both lists share one model.
     */
    @GET("settlement/getRecentRechargeByAgent")
    suspend fun recentAirTimeTransactions(
        @Header("Authorization") bearerToken: String,
        @Query("walletNo") walletNo: String,
        @Query("page") page: Int, @Query("size") size: String
    ): RecentTransactionResponse

    /**
     * A null walletNo is left out of the query, so the request then carries only the token.
     */
    @GET("profile/getTotalDebitTotalCredit")
    suspend fun getTotalDebitCredit(
        @Header("Authorization") bearerToken: String,
        @Query("walletNo") walletNo: String?
    ): TotalDebitCreditResponse

    /**
     * The os value is fixed in the path, so this always asks for the ANDROID_AGENT version and
     * sends no token; LoginApi.checkVersion asks for ANDROID instead.
     */
    @GET("app/getAppVersion?os=ANDROID_AGENT")
    suspend fun checkVersion(): VersionResponse

    @POST("transfer/walletMoneyTransfer")
    suspend fun walleToWalletTransfer(
        @Header("Authorization") bearerToken: String,
        @Body encryptedRequest: EncryptedRequest
    ): EncryptedRequest

    /**
     * userType is an Int and is therefore always sent, while a null agentId or userId is dropped
     * from the query.
     */
    @GET("deactivateUser")
    suspend fun disableUser(
        @Header("Authorization") token: String,
        @Query("agentId") loggedInUserId: String?,
        @Query("userId") idtoDisable: String?,
        @Query("userType") userType: Int
    ): StringResponse

    @GET("deactivateAppUser")
    suspend fun disableAgentUser(
        @Header("Authorization") token: String,
        @Query("userId") id: String?
    ): StringResponse

    @POST("addAgentUser")
    suspend fun addAgentUser(
        @Header("Authorization") bearerToken: String,
        @Body addAgentUserRequest: AddAgentUserRequest
    ): AddAgentUserResponse


    /**
     * accountNo and userType are both nullable, and each is omitted when null; checkStockBalance
     * reads a different path into the same WalletBalanceResponse.
     */
    @GET("transaction/getBalance")
    suspend fun checkWalletBalance(
        @Header("Authorization") bearerToken: String,
        @Query("accountNo") walletno: String?,
        @Query("userType") userType: String?
    ): WalletBalanceResponse

    @GET("stock/getStockBalance")
    suspend fun checkStockBalance(
        @Header("Authorization") bearerToken: String,
        @Query("accountNo") walletno: String?
    ): WalletBalanceResponse

    @POST("agent/addMerchant")
    suspend fun addMerchantUser(
        @Header("Authorization") token: String,
        @Body addMerchantReq: AddMerchantRequest
    ): SignUpResponse

    /**
     * addSubAgnetUser and addSubAgent post the same AddSubAgentMerchantRequest to
     * agent/addSubAgent; they differ only in reading the reply as SignUpResponse or
     * AddSubAgentResponse.
     */
    @POST("agent/addSubAgent")
    suspend fun addSubAgnetUser(
        @Header("Authorization") token: String,
        @Body addSubAgentReq: AddSubAgentMerchantRequest
    ): SignUpResponse

    @POST("agent/addSubAgent")
    suspend fun addSubAgent(
        @Header("Authorization") bearerToken: String,
        @Body addSubAgentMerchantRequest: AddSubAgentMerchantRequest
    ): AddSubAgentResponse

    /**
     * addTopup and addUserTopup are identical declarations for stock/addStockTransfer, so either
     * one sends the same request.
     */
    @POST("stock/addStockTransfer")
    suspend fun addTopup(
        @Header("Authorization") token: String,
        @Body userRequest: TopUpUserRequest
    ): AddUserTopUpResponse

    @POST("stock/addStockTransfer")
    suspend fun addUserTopup(
        @Header("Authorization") token: String,
        @Body userRequest: TopUpUserRequest
    ): AddUserTopUpResponse

    @GET("getRoleByAgent")
    suspend fun getRolesByAgentId(
        @Header("Authorization") token: String,
        @Query("agentId") id: String?
    ): UsersAgentsByAgentIdResponse

    /**
     * Paging uses only page and size, so the agent is identified by the token alone.
     */
    @GET("agent/getSubAgentByAgent")
    suspend fun getSubAgentsByAgentId(
        @Header("Authorization") token: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): UsersByIdResponse

    /**
     * Shares agent/getMerchantByAgent with getMerchantsByAgentID. This method pages by page and
     * size, the other sends an agentId with no paging, and both decode into UsersByIdResponse.
     */
    @GET("agent/getMerchantByAgent")
    suspend fun getMerchantBySubAgentId(
        @Header("Authorization") token: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): UsersByIdResponse

    @GET("agent/getMerchantByAgent")
    suspend fun getMerchantsByAgentID(
        @Header("Authorization") token: String,
        @Query("agentId") agentId: String?
    ): UsersByIdResponse

    /**
     * This agent authorisation and topupAuthorisationBySubAgent send the same
     * TopupAuthorisationRequest to different users/ paths and both read a StringResponse.
     */
    @POST("users/subAgentAndMerchantTopUpAuthorization")
    suspend fun topupAuthorisationByAgent(
        @Header("Authorization") token: String,
        @Body topupAuthorisationRequest: TopupAuthorisationRequest
    ): StringResponse

    @POST("agentRechargeTopUp/rechargeTopUpByAgent")
    suspend fun airTimeTopUp(
        @Header("Authorization") bearerToken: String,
        @Body mobileRechargeRequest: EncryptedRequest
    ): EncryptedRequest

    @POST("users/merchantTopUpBySubAgentAuthorization")
    suspend fun topupAuthorisationBySubAgent(
        @Header("Authorization") token: String,
        @Body topupAuthorisationRequest: TopupAuthorisationRequest
    ): StringResponse

    @POST("agent/prepaidAgentTopUpAuthorization")
    suspend fun stockTopupAuthorisation(
        @Header("Authorization") token: String,
        @Body topupAuthorisationRequest: StockTopupAuthorisationRequest
    ): StringResponse

    /**
     * The status query goes out in the same envelope type as the airTimeTopUp recharge call, and
     * its reply must be unwrapped the same way.
     */
    @POST("topup/getRechargeStatus")
    suspend fun airTimeTopUpStatus(
        @Header("Authorization") token: String,
        @Body rechargeStatusRequest: EncryptedRequest
    ): EncryptedRequest


    @GET("stock/getStockTransferDetails")
    suspend fun getAuthorizationRequests(
        @Header("Authorization") bearerToken: String,
        @Query("walletNo")  wallet: String
    ): TopupAuthResponse

    /**
     * Both this method and getAuthorizationRequests call stock/getStockTransferDetails with
     * walletNo. The argument named agentId here is still sent as walletNo, and the reply is read
     * as StockTopupAuthResponse instead of TopupAuthResponse.
     */
    @GET("stock/getStockTransferDetails")
    suspend fun getStockAuthorisationRequests(
        @Header("Authorization") bearerToken: String,
        @Query("walletNo") agentId: String
    ): StockTopupAuthResponse

    /**
     * The body is a raw Gson JsonObject, so its field layout is set by whoever builds it rather
     * than by a request model.
     */
    @POST("profile/findWalletByBulkPhoneNo")
    suspend fun getfilteredContacts(
        @Header("Authorization") token: String,
        @Body contactList: JsonObject
    ): FilteredListResponse

    /**
     * Payroll reuses CashOutTransactionRequest as its body and reads a StringResponse.
     */
    @POST("salary/addPayRollTransaction")
    suspend fun addPayRoll(
        @Header("Authorization") token: String,
        @Body req: CashOutTransactionRequest
    ): StringResponse

    @GET("salary/getPayRollAmount")
    suspend fun getPayRollAmount(
        @Header("Authorization") bearerToken: String,
        @Query("accountNo") walletNo: String
    ): DoubleBaseResponse

    @POST("agent/addSaveAgentTopUpPrepaid")
    suspend fun stockPurchase(
        @Header("Authorization") token: String,
        @Body stockPurchaseRequest: StockPurchaseRequest
    ): StringResponse


    /**
     * The purchase and transfer histories take the same StockHistoryRequest but read different
     * response models from the agent/ and stock/ paths.
     */
    @POST("agent/recentStockPurchase")
    suspend fun stockpurchasehistory(
        @Header("Authorization") token: String,
        @Body stockHistoryRequest: StockHistoryRequest
    ): StockPurchaseHistoryResponse

    @POST("stock/recentStockTransfer")
    suspend fun stockhistory(
        @Header("Authorization") token: String,
        @Body stockHistoryRequest: StockHistoryRequest
    ): StockHistoryResponse

    @POST("agent/changePassword")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Body changePwdRequest: ChangePwdRequest
    ): BaseResponse

    @POST("bill/breshnaPaymentPost")
    suspend fun breshnaBillPayment(
        @Header("Authorization") bearerToken: String,
        @Body req: EncryptedRequest
    ): EncryptedRequest

    @GET("bill/latestBill")
    suspend fun getBreshnaBill(
        @Header("Authorization") bearerToken: String,
        @Query("accNo") accountNumber: String
    ): BreshnaBillResponse

    @POST("profile/sendFcmToken")
    suspend fun sendFcmToServer(
        @Header("Authorization") bearerToken: String,
        @Body fcm: StringRequest
    ): BaseResponse

    @POST("cash/cashIn")
    suspend fun cashInTransfer(
        @Header("Authorization") bearerToken: String,
        @Body cashInTransactionRequest: CashInTransactionRequest
    ): BaseResponse

    /**
     * cashInTransfer reads a BaseResponse, while this method and selfcashOutTransfer post the same
     * model to cash/cashOut and read a StringResponse; the two cash-out declarations are
     * identical.
     */
    @POST("cash/cashOut")
    suspend fun cashOutTransfer(
        @Header("Authorization") bearerToken: String,
        @Body cashOutTransactionRequest: CashOutTransactionRequest
    ): StringResponse

    @POST("cash/cashOut")
    suspend fun selfcashOutTransfer(
        @Header("Authorization") bearerToken: String,
        @Body cashOutTransactionRequest: CashOutTransactionRequest
    ): StringResponse

    /**
     * Account linking exchanges EncryptedRequest envelopes, so the link details are built and read
     * outside this interface.
     */
    @POST("profile/linkSelfWallet")
    suspend fun linkAccount(
        @Header("Authorization") bearerToken: String,
        @Body req: EncryptedRequest
    ): EncryptedRequest

    @GET("profile/getCustomerByPhone")
    suspend fun getCustomerByPhone(
        @Header("Authorization") bearerToken: String,
        @Query("phoneNo") phone: String
    ): CustomerByPhoneResponse

    /**
     * Bank cash-in and cash-out use EncryptedRequest envelopes, unlike cash/cashIn and
     * cash/cashOut, which send typed models.
     */
    @POST("bankCashInCashOut/bankCashIn")
    suspend fun cashInBankTransfer(
        @Header("Authorization") bearerToken: String,
        @Body cashInTransactionRequest: EncryptedRequest
    ): EncryptedRequest
    @POST("bankCashInCashOut/bankCashOut")
    suspend fun cashOutBankTransfer(
        @Header("Authorization") bearerToken: String,
        @Body cashOutTransactionRequest: EncryptedRequest
    ): EncryptedRequest

}
