/*
 * Exposes the merchant app's backend operations as suspend functions that move blocking work onto
 * Dispatchers.IO and give the result back to the calling coroutine. withContext suspends until its
 * block finishes, so reading a Ref.ObjectRef holder's element afterwards always sees whatever the
 * helper or Call object stored inside the block. A holder seeded with a default response gives the
 * caller a non-null object even when nothing is written. An unseeded holder yields null in that
 * case, because ObjectRef.element starts out null. HomeRepo has no fields, so no call depends on
 * an earlier one and the methods can be called in any order.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserRequest
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserResponse
import com.selnonor.aurum.mipay.merchant.api.AddMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentResponse
import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.AirTimeTopUpStatus
import com.selnonor.aurum.mipay.merchant.api.ApsExistsResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BillStatusCheckResponse
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillRequest
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.ChangePwdRequest
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import com.selnonor.aurum.mipay.merchant.api.GetTazkiraResponse
import com.selnonor.aurum.mipay.merchant.api.LinkWalletRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.LoginResponse
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import com.selnonor.aurum.mipay.merchant.api.RecentTransactionResponse
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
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
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Repository that runs each backend call off the main thread. Most methods follow one shape: make
 * a holder, let a top-level helper fill it on Dispatchers.IO, then return what the holder
 * contains once that work has finished. The cash-in/out, cash-out OTP and bill payment calls make
 * the request themselves and return a default-constructed response when it fails.
 */
class HomeRepo() {

    /**
     * Seeding element with a fresh LoginResponse keeps the non-null return type honest even if the
     * helper never writes to the holder. The two-argument call below resolves to the package-level
     * loginCustomer, not back to this one-argument member.
     */
    suspend fun loginCustomer(request: LoginRequest): LoginResponse{
        val response = Ref.ObjectRef<LoginResponse>()
        response.element = LoginResponse()
        withContext(Dispatchers.IO) {
            loginCustomer(request, response)
        }
        return response.element
    }

    /**
     * The helper takes the token first, then the request, then the holder, the reverse of this
     * method's own parameter order. The seeded AddSubAgentResponse is what the caller gets if the
     * helper stores nothing.
     */
    suspend fun addSubAgent(
        data: AddSubAgentMerchantRequest,
        authToken: String
    ): AddSubAgentResponse {
        val response = Ref.ObjectRef<AddSubAgentResponse>()
        response.element = AddSubAgentResponse()
        withContext(Dispatchers.IO) {
            addSubAgent(
                authToken,
                data,
                response
            )
        }
        return response.element
    }

    /**
     * Seeded like loginCustomer, so the caller never receives null. authkey and customerId are
     * forwarded in the same order as received.
     */
    suspend fun getProfileDetails(authkey: String, customerId: String): ProfileResponse {
        val response = Ref.ObjectRef<ProfileResponse>()
        response.element = ProfileResponse()
        withContext(Dispatchers.IO) {
            getProfileDetails(authkey, customerId, response)
        }
        return response.element
    }

    /**
     * Nothing is stored in element beforehand, so a null return means getRecentTxn left the holder
     * unset. The helper takes the holder first, then the token, request and page.
     */
    suspend fun getRecentTxn(
        authkey: String,
        transactionHistoryRequest: TransactionHistoryRequest,
        page: Int
    ): RecentTransactionResponse? {
        val response = Ref.ObjectRef<RecentTransactionResponse>()
        withContext(Dispatchers.IO) {
            getRecentTxn(
                response,
                authkey,
                transactionHistoryRequest,
                page
            )
        }
        return response.element
    }

    /**
     * walletNo and userType are nullable and forwarded unchanged, so any handling of a missing
     * wallet number happens in checkWalletBalanceCall, which receives the token first.
     */
    suspend fun checkWalletBalance(
        walletNo: String?,
        token: String,
        userType: String?,
    ): WalletBalanceResponse? {
        val response = Ref.ObjectRef<WalletBalanceResponse>()
        withContext(Dispatchers.IO) {
            checkWalletBalanceCall(
                token,
                walletNo, userType, response
            )
        }
        return response.element
    }

    /**
     * The helper takes the request, then the token, then the holder. The result is null if the
     * holder is never filled.
     */
    suspend fun mobileRecharge(
        mobileRechargeRequest: MobileRechargeRequest,
        token: String
    ): MobileRechargeResponse? {
        val response = Ref.ObjectRef<MobileRechargeResponse>()
        withContext(Dispatchers.IO) {
            mobileRecharge(mobileRechargeRequest, token, response)
        }
        return response.element
    }

    /**
     * The phone and the token swap places here, because the package-level gettazkira expects the
     * token first.
     */
    suspend fun gettazkira(phone: String, token: String): GetTazkiraResponse? {
        val response = Ref.ObjectRef<GetTazkiraResponse>()
        withContext(Dispatchers.IO) {
            gettazkira(token, phone, response)
        }

        return response.element
    }

    /**
     * Same shape as gettazkira: the token goes first to checkPhoneIsValidCall, and an unfilled
     * holder comes back as null.
     */
    suspend fun checkPhoneIsValid(phone: String, token: String): CheckPhoneIsValidResponse? {
        val response = Ref.ObjectRef<CheckPhoneIsValidResponse>()
        withContext(Dispatchers.IO) {
            checkPhoneIsValidCall(token, phone, response)
        }

        return response.element
    }

    /**
     * A WalletToWalletTransferCall is built and its execute() runs inside the IO block. element is
     * read only after withContext returns, so it holds whatever execute() stored, or null.
     */
    suspend fun wallettoWalletTransfer(walletRequest: WallettoWalletTransferRequest, token: String): BaseResponse? {
        val response = Ref.ObjectRef<BaseResponse>()
        withContext(Dispatchers.IO) {
            // The request object comes before the token.
            WalletToWalletTransferCall(walletRequest, token, response).execute()
        }
        return response.element
    }

    /**
     * A new EncryptRepo encrypts the request and decrypts the homeApi reply as a StringResponse.
     * For example, a reply that decrypts to code 100 is returned. A reply with code 101, a null
     * decryption, or an exception at any step leaves the freshly built BaseResponse in place, so
     * the server's own failure details do not reach the caller.
     */
    suspend fun cashInBankTransfer(cashInTransactionRequest: CashInTransactionRequest, token: String): BaseResponse {
        var cashInResponse = BaseResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(cashInTransactionRequest)
                val cashInTransfer = ApiClient.homeApi().cashInBankTransfer(token, request)

                val cashInResponseTemp = encryptionTool.getDecryptedResponse(
                        cashInTransfer,
                        StringResponse::class.java
                )

                // Only a successful reply (code 100) replaces the default response
                cashInResponseTemp?.let {
                    if (it.code == 100)
                        cashInResponse = it
                }
            }
            catch (e: Exception) {
                // Exceptions from encryption, the network call or decryption are printed and
                // swallowed, never rethrown, so callers see only the default object.
                e.printStackTrace()
            }
        }
        return cashInResponse
    }

    /**
     * This is the unencrypted counterpart of cashInBankTransfer. Any non-null reply is returned
     * whatever its code, so callers must check the code themselves. Only an exception or a null
     * reply yields the default BaseResponse.
     */
    suspend fun cashInTransfer(cashInTransactionRequest: CashInTransactionRequest, token: String): BaseResponse {
        var cashInResponse = BaseResponse()
        withContext(Dispatchers.IO) {
            try {
                val cashInResponseTemp = ApiClient.homeApi().cashInTransfer(token, cashInTransactionRequest)
                cashInResponseTemp?.let {
                    cashInResponse = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashInResponse
    }

    /**
     * The request and reply are encrypted as in the cash-in bank transfer, but the decrypted
     * StringResponse is assigned as is, with no code-100 filter, so a failure reply from the
     * server reaches the caller. The pre-built StringResponse survives only when an exception
     * stops the flow before that assignment.
     */
    suspend fun cashOutBankTransfer(cashOutTransactionRequest: CashOutTransactionRequest, token: String): StringResponse? {
        var cashOutResponse: StringResponse? = StringResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(cashOutTransactionRequest)
                val cashOutTransfer = ApiClient.homeApi().cashOutBankTransfer(token, request)

                // Because this direct assignment has no null check, whatever getDecryptedResponse
                // returns becomes the result, null included.
                cashOutResponse = encryptionTool.getDecryptedResponse(cashOutTransfer, StringResponse::class.java)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashOutResponse
    }

    /**
     * The API's reply is returned directly. If the call throws, the StringResponse created
     * beforehand is returned rather than null.
     */
    suspend fun cashOutTransfer(cashOutTransactionRequest: CashOutTransactionRequest, token: String): StringResponse? {
        var cashOutResponse: StringResponse? = StringResponse()
        withContext(Dispatchers.IO) {
            try {
                cashOutResponse = ApiClient.homeApi().cashOutTransfer(token, cashOutTransactionRequest)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashOutResponse
    }

    /**
     * This call goes through ApiClient.bankApi() rather than homeApi(), with the OtpRequest
     * encrypted and the reply decrypted as an OtpResponse. A decrypted code of 100 replaces the
     * default OtpResponse. Any other code, say 200, or an exception returns the default, so
     * callers cannot tell a rejection from a network error.
     */
    suspend fun cashoutOtp(otpRequest: OtpRequest, token: String): OtpResponse {
        var cashoutOtpRespnse = OtpResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(otpRequest)
                val cashOutOtpResponse = ApiClient.bankApi().cashoutOtp(token, request)
                val decrypteCashOutOtpResponse = encryptionTool.getDecryptedResponse(cashOutOtpResponse, OtpResponse::class.java)

                // Only a successful reply (code 100) replaces the default response
                decrypteCashOutOtpResponse?.let {
                    if (it.code == 100)
                        cashoutOtpRespnse = it
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashoutOtpRespnse
    }

    /**
     * Unlike cashOutTransfer, this goes through a package-level helper and a holder. If the helper
     * leaves the holder unset, the result is null rather than a default StringResponse.
     */
    suspend fun selfCashOutTransfer(
        cashOutTransactionRequest: CashOutTransactionRequest,
        token: String
    ): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            selfCashOutTransfer(token, cashOutTransactionRequest, response)
        }
        return response.element
    }

    /**
     * The token goes first to checkApsExistsCall, and an unfilled holder comes back as null.
     */
    suspend fun checkApsExists(walletNo: String, token: String): ApsExistsResponse? {
        val response = Ref.ObjectRef<ApsExistsResponse>()
        withContext(Dispatchers.IO) {
            checkApsExistsCall(token, walletNo, response)
        }
        return response.element
    }

    /**
     * The helper takes the request before the token, the reverse of this method's parameter order.
     */
    suspend fun getRechargeStatus(
        token: String,
        rechargeStatusRequest: RechargeStatusRequest
    ): AirTimeTopUpStatus? {
        val response = Ref.ObjectRef<AirTimeTopUpStatus>()
        withContext(Dispatchers.IO) {
            getRechargeStatus(
                rechargeStatusRequest,
                token, response
            )
        }
        return response.element
    }

    /**
     * The three-argument call resolves to the package-level getCustomerByPhone because its last
     * argument is a holder, which this member's String parameter in that position cannot accept.
     */
    suspend fun getCustomerByPhone(
        phone: String,
        userType: String,
        token: String
    ): CustomerByPhoneResponse? {
        val response = Ref.ObjectRef<CustomerByPhoneResponse>()
        withContext(Dispatchers.IO) {
            getCustomerByPhone(token, phone, response)
        }
        return response.element
    }

    /**
     * The holder goes first to changePasswordCall, followed by the token and request.
     */
    suspend fun changePassword(token: String,  changePwdRequest: ChangePwdRequest): BaseResponse? {
        val response = Ref.ObjectRef<BaseResponse>()
        withContext(Dispatchers.IO) {
            changePasswordCall(response, token, changePwdRequest)
        }
        return response.element
    }
    /**
     * Delegates to fetchRolesByAgentId with the holder first. id may be null and is passed on
     * unchanged.
     */
    suspend fun getRolesByAgentId(
        token: String,
        id: String?
    ): UsersAgentsByAgentIdResponse? {
        val response = Ref.ObjectRef<UsersAgentsByAgentIdResponse>()
        withContext(Dispatchers.IO) {
            fetchRolesByAgentId(response, token, id)
        }
        return response.element
    }
    /**
     * The nullable id is forwarded as is after the token. A null return means the helper stored
     * nothing.
     */
    suspend fun disableAgentUser(
        token: String,
        id: String?
    ): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            disableAgentUser(token, id, response)
        }
        return response.element
    }

    /**
     * No token is needed. The helper receives only the holder, so the outcome depends entirely on
     * what checkBackendVersionCall stores.
     */
    suspend fun checkBackendVersion(): VersionResponse? {
        val response = Ref.ObjectRef<VersionResponse>()
        withContext(Dispatchers.IO) {
            checkBackendVersionCall(response)
        }
        return response.element
    }
    /**
     * This shares its request and response types with addTopup but delegates to a different
     * package-level helper.
     */
    suspend fun addUserTopup(token: String,  userTopUpRequest: TopUpUserRequest): AddUserTopUpResponse? {
        val response = Ref.ObjectRef<AddUserTopUpResponse>()
        withContext(Dispatchers.IO) {
            addUserTopup(response, token, userTopUpRequest)
        }
        return response.element
    }

    /**
     * The helper takes the holder, then the token, then the wallet number.
     */
    suspend fun getAuthorisationRequests(token: String,  wallet: String): TopupAuthResponse? {
        val response = Ref.ObjectRef<TopupAuthResponse>()
        withContext(Dispatchers.IO) {
            getAuthorisationRequests(response, token, wallet)
        }
        return response.element
    }
    /**
     * Agent and sub-agent authorisation take identical arguments and differ only in which Call
     * class executes. Here it is the agent one.
     */
    suspend fun topupAuthorisationByAgent(token: String,  topupAuthorisationRequest: TopupAuthorisationRequest): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            TopupAuthorisationByAgentCall(response, token, topupAuthorisationRequest).execute()
        }
        return response.element
    }
    /**
     * This is the sub-agent counterpart of topupAuthorisationByAgent. An unfilled holder yields
     * null.
     */
    suspend fun topupAuthorisationBySubAgent(token: String,  topupAuthorisationRequest: TopupAuthorisationRequest): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            TopupAuthorisationBySubAgentCall(response, token, topupAuthorisationRequest).execute()
        }
        return response.element
    }

    /**
     * The parameter order matches addUserTopup, but the call goes to the addTopup helper.
     */
    suspend fun addTopup(token: String,  userTopUpRequest: TopUpUserRequest): AddUserTopUpResponse? {
        val response = Ref.ObjectRef<AddUserTopUpResponse>()
        withContext(Dispatchers.IO) {
            addTopup(response, token, userTopUpRequest)
        }
        return response.element
    }


    /**
     * The token and wallet number pass straight to checkWalletExistsCall. A null result means the
     * holder was never filled.
     */
    suspend fun checkWalletExists(
        token: String,
        walletNo: String
    ): WalletExistsResponse? {
        val response = Ref.ObjectRef<WalletExistsResponse>()
        withContext(Dispatchers.IO) {
            checkWalletExistsCall(
                token,
                walletNo,
                response
            )
        }
        return response.element
    }

    /**
     * Seeded with a default AddAgentUserResponse so the non-null return type holds even when the
     * helper writes nothing. The token goes to the helper first.
     */
    suspend fun addAgentUser(
        data: AddAgentUserRequest,
        authToken: String
    ): AddAgentUserResponse {
        val response = Ref.ObjectRef<AddAgentUserResponse>()
        response.element = AddAgentUserResponse()
        withContext(Dispatchers.IO) {
            addAgentUser(
                authToken,
                data,
                response
            )
        }
        return response.element
    }

    /**
     * page and size are forwarded to fetchSubAgentsByAgentId after the token, for paged results.
     */
    suspend fun getSubAgentsByAgentId(
        token: String,
        agentId: String?,
        page: Int,
        size: Int
    ): UsersByIdResponse? {
        val response = Ref.ObjectRef<UsersByIdResponse>()
        withContext(Dispatchers.IO) {
            fetchSubAgentsByAgentId(
                token,
                page,
                size,
                response
            )
        }
        return response.element
    }

    /**
     * There is no seeded default here, unlike addAgentUser, so a null SignUpResponse is possible.
     */
    suspend fun addMerchantUser(
        token: String,
        addMerchantReq: AddMerchantRequest
    ): SignUpResponse? {
        val response = Ref.ObjectRef<SignUpResponse>()
        withContext(Dispatchers.IO) {
            addMerchantUser(
                token,
                addMerchantReq,
                response
            )
        }
        return response.element
    }

    /**
     * This takes the same request type as addSubAgent but returns a nullable SignUpResponse filled
     * by a different helper, with no default.
     */
    suspend fun addSubAgentUser(
        token: String,
        addSubAgentReq: AddSubAgentMerchantRequest
    ): SignUpResponse? {
        val response = Ref.ObjectRef<SignUpResponse>()
        withContext(Dispatchers.IO) {
            addSubAgentUser(
                token,
                addSubAgentReq,
                response
            )
        }
        return response.element
    }

    /**
     * userDetails may be null. It is passed first, ahead of the token.
     */
    suspend fun disableUser(
        token: String,
        userDetails: UserDetails?
    ): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            disableUser(
                userDetails,
                token,
                response
            )
        }
        return response.element
    }

    /**
     * The token, nullable id and holder go to the package-level getMerchantByAgentId in that
     * order.
     */
    suspend fun getMerchantByAgentId(
        token: String,
        id: String?
    ): UsersByIdResponse? {
        val response = Ref.ObjectRef<UsersByIdResponse>()
        withContext(Dispatchers.IO) {
            getMerchantByAgentId(token, id, response)
        }
        return response.element
    }

    /**
     * The call resolves to the package-level helper because its second argument is an Int, which
     * cannot fill this member's String? parameter in that position.
     */
    suspend fun getMerchantBySubAgentId(
        token: String,
        id: String?,
        page: Int,
    ): UsersByIdResponse? {
        val response = Ref.ObjectRef<UsersByIdResponse>()
        withContext(Dispatchers.IO) {
            getMerchantBySubAgentId(token, page, response)
        }
        return response.element
    }

    /**
     * The token, request and holder are forwarded in order. The result is null when the helper
     * stores nothing.
     */
    suspend fun getFeesCommissionPt(
        token: String,
        feeCommissionRequest: FeeCommissionRequest
    ): FeesAndCommissionResponse? {
        val response = Ref.ObjectRef<FeesAndCommissionResponse>()
        withContext(Dispatchers.IO) {
            getFeesCommissionPt(
                token,
                feeCommissionRequest,
                response
            )
        }
        return response.element
    }

    /**
     * A StockPurchaseCall is built with the holder last and executed inside the IO block before
     * element is read.
     */
    suspend fun stockPurchase(
        token: String,
        stockPurchaseRequest: StockPurchaseRequest
    ): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            StockPurchaseCall(
                token,
                stockPurchaseRequest, response
            ).execute()
        }
        return response.element
    }

    /**
     * fetchStockAuthorisationRequests takes the holder first, then the token and wallet number.
     */
    suspend fun getStockAuthorisationRequests(
        token: String,
        walletNo: String
    ): StockTopupAuthResponse? {
        val response = Ref.ObjectRef<StockTopupAuthResponse>()
        withContext(Dispatchers.IO) {
            fetchStockAuthorisationRequests(
                response,
                token,
                walletNo
            )
        }
        return response.element
    }

    /**
     * This is the stock counterpart of the top-up authorisation calls, with its own request type
     * and Call class.
     */
    suspend fun stockTopupAuthorisation(
        token: String,
        topupAuthorisationRequest: StockTopupAuthorisationRequest
    ): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            StockTopupAuthorisationCall(
                response,
                token,
                topupAuthorisationRequest
            ).execute()
        }
        return response.element
    }

    /**
     * This returns the same type as checkWalletBalance but takes no userType and uses
     * checkStockBalanceCall.
     */
    suspend fun checkStockBalance(walletNo: String?, token: String): WalletBalanceResponse? {
        val response = Ref.ObjectRef<WalletBalanceResponse>()
        withContext(Dispatchers.IO) {
            checkStockBalanceCall(
                token,
                walletNo, response
            )
        }
        return response.element
    }

    /**
     * The filter is a raw Gson JsonObject, not a typed request, and is passed through unchanged.
     */
    suspend fun getfilteredContacts(token: String, contactListRequest: JsonObject): FilteredListResponse? {
        val response = Ref.ObjectRef<FilteredListResponse>()
        withContext(Dispatchers.IO) {
            fetchFilteredContacts(response, token, contactListRequest)
        }
        return response.element
    }

    /**
     * This uses the same StockHistoryRequest as getstockpurchasehistory but yields a
     * StockHistoryResponse from fetchStockHistory.
     */
    suspend fun getstockhistory(
        token: String,
        req: StockHistoryRequest
    ): StockHistoryResponse? {
        val response = Ref.ObjectRef<StockHistoryResponse>()
        withContext(Dispatchers.IO) {
            fetchStockHistory(response, token, req)
        }
        return response.element
    }

    /**
     * Purchase history is fetched with the same request type, via fetchStockPurchaseHistory.
     */
    suspend fun getstockpurchasehistory(
        token: String,
        req: StockHistoryRequest
    ): StockPurchaseHistoryResponse? {
        val response = Ref.ObjectRef<StockPurchaseHistoryResponse>()
        withContext(Dispatchers.IO) {
            fetchStockPurchaseHistory(response, token, req)
        }

        return response.element
    }

    /**
     * This returns the same response type as getRecentTxn but queries by wallet number and page,
     * with the holder first.
     */
    suspend fun getRecentAirTimeTransactions(
        token: String,
        walletNo: String,
        page: Int
    ): RecentTransactionResponse? {
        val response = Ref.ObjectRef<RecentTransactionResponse>()
        withContext(Dispatchers.IO) {
            getRecentAirTimeTransactions(
                response,
                token,
                walletNo,
                page
            )
        }
        return response.element
    }
    /**
     * The token and nullable walletNo are forwarded, with the holder last.
     */
    suspend fun getTotalDebitCredit(
        token: String,
        walletNo: String?
    ): TotalDebitCreditResponse? {
        val response = Ref.ObjectRef<TotalDebitCreditResponse>()
        withContext(Dispatchers.IO) {
            fetchTotalDebitCredit(token, walletNo, response)
        }
        return response.element
    }

    /**
     * The amount arrives wrapped in a DoubleBaseResponse. Null means the helper stored nothing.
     */
    suspend fun getPayRollAmount(
        token: String,
        walletNo: String
    ): DoubleBaseResponse? {
        val response = Ref.ObjectRef<DoubleBaseResponse>()
        withContext(Dispatchers.IO) {
            getPayRollAmount(token, walletNo, response)
        }
        return response.element
    }

    /**
     * This reuses CashOutTransactionRequest as the payroll request type.
     */
    suspend fun addPayRoll(
        token: String,
        req: CashOutTransactionRequest
    ): StringResponse? {
        val response = Ref.ObjectRef<StringResponse>()
        withContext(Dispatchers.IO) {
            addPayRoll(token, req, response)
        }
        return response.element
    }

    suspend fun sendFcmToken(
        token: String,
        fcm: String,
        id: String
    ) {
        withContext(Dispatchers.IO) {
            // The fully qualified name is needed here. An unqualified sendFcmToken with three
            // String arguments would resolve to this member and call itself forever. The method
            // returns nothing, so callers cannot observe the outcome.
            com.selnonor.aurum.mipay.merchant.repository.sendFcmToken(token, fcm, id)
        }
    }

    /**
     * The holder goes first to getBreshnaBill, followed by the token and account number.
     */
    suspend fun getBreshnaBill(token:String, accountNo:String): BreshnaBillResponse? {
        val response = Ref.ObjectRef<BreshnaBillResponse>()
        withContext(Dispatchers.IO) {
            getBreshnaBill(response, token, accountNo)
        }
        return response.element
    }
    /**
     * Any non-null decrypted BillStatusCheckResponse replaces the default, whatever its code. This
     * differs from the code-100 check in cashoutOtp.
     */
    suspend fun breshnaBillPayment(token: String, req: BreshnaBillRequest): BillStatusCheckResponse {
        var resp = BillStatusCheckResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(req)
                val breshnaResponse = ApiClient.homeApi().breshnaBillPayment(token, request)
                val response = encryptionTool.getDecryptedResponse(breshnaResponse, BillStatusCheckResponse::class.java)
                response?.let {
                    resp = it
                }
            } catch (e: Exception) {
                // Only the exception message is printed, with no stack trace. The default
                // BillStatusCheckResponse is then returned.
                println(e.message)
            }
        }
        return resp
    }

    /**
     * The token, request and holder go to the package-level linkWallet. Null means nothing was
     * stored.
     */
    suspend fun linkWallet(authToken:String, req:LinkWalletRequest): BaseResponse?{
        val response = Ref.ObjectRef<BaseResponse>()
        withContext(Dispatchers.IO) {
            linkWallet(authToken, req, response)
        }
        return response.element
    }
}
