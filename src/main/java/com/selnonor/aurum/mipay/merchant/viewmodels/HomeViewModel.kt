/*
 * Backs the merchant app's home screens. Each public method launches a coroutine in
 * viewModelScope, usually reads the saved auth token through PrefUtils, awaits one HomeRepo call
 * and posts the result to a MutableLiveData that screens observe. Most of these coroutines are
 * stored in apiCall, so cancelApiCalls can stop only the latest one. The paged loaders for recent
 * transactions, users, stock transfers and stock purchases share listCompleted, lastPosition and
 * progressBar, and the transaction and stock loaders also share the loading guard. Many LiveData
 * fields are fed by more than one method, so an observer sees whichever call finished last.
 */
package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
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
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.api.CustomerDetails
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import com.selnonor.aurum.mipay.merchant.api.LinkWalletRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.LoginResponse
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyRequest
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import com.selnonor.aurum.mipay.merchant.api.TopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCreditResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.UsersAgentsByAgentIdResponse
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import com.selnonor.aurum.mipay.merchant.api.VersionResponse
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.api.WalletExistsResponse
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import com.selnonor.aurum.mipay.merchant.models.StockTopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.models.UserAgentDeatils
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Application is kept as mApplication so PrefUtils can read stored values without an Activity.
 * AndroidViewModel ties this object, and with it viewModelScope, to its ViewModelStore, so every
 * coroutine launched here is cancelled when that store is cleared.
 */
class HomeViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    // Set while a paged history load is running, so a second one is not started
    var loading: Boolean = false
    /**
     * Holds the job of the most recent call that assigns it. Each assignment drops the reference
     * to the previous job, which keeps running but can no longer be cancelled from here.
     * getRecentTransactions, the paged user loaders, the payroll, Breshna bill, FCM and
     * wallet-link calls never assign it.
     */
    private var apiCall: Job? = null
    /**
     * The paged loaders set this to true once a page shorter than a full page arrives. This class
     * never sets it back to false, so a caller that starts a fresh list must reset it. It is a
     * single flag shared by every paged list.
     */
    var listCompleted: Boolean = false

    var mApplication: Application = mApplication
    var qr: MutableLiveData<String> = MutableLiveData()
    var qr_bill: MutableLiveData<Any> = MutableLiveData()

    /**
     * Each HomeViewModel builds its own HomeRepo, and every network call below goes through it.
     */
    val repo: HomeRepo = HomeRepo()
    /*
    creating only one entity of data and use it everywhere
     */
    val loginRequest: LoginRequest = LoginRequest()
    val addMerchantReq: AddMerchantRequest = AddMerchantRequest()
    val userTopUpRequest: TopUpUserRequest = TopUpUserRequest()
    var stockPurchaseRequest: StockPurchaseRequest = StockPurchaseRequest()
    val transactionHistoryRequest: TransactionHistoryRequest = TransactionHistoryRequest()

    /**
     * Results below are delivered with postValue, which may be called from any thread and hands
     * the value to the main thread. If two posts land before that dispatch, observers see only the
     * second one.
     */
    var loginResponseModel: MutableLiveData<LoginResponse> = MutableLiveData()
    var loginUnAuthorized: MutableLiveData<String> = MutableLiveData()
    /**
     * Fed by both topupAuthorisationByAgent and stockTopupAuthorisation, so a value alone does not
     * show which call produced it.
     */
    var authorisationResponse: MutableLiveData<StringResponse> = MutableLiveData()
    /**
     * Filled by getAuthorisationRequests and pruned by topupAuthorisationBySubAgent, which reads
     * the current value and drops the entry it has just authorised.
     */
    var topupAuthResponseList: MutableLiveData<List<TopUpAuthorisationDetails>> = MutableLiveData()
    var stockTopupAuthResponseList: MutableLiveData<List<StockTopUpAuthorisationDetails>> = MutableLiveData()
    /**
     * Receives results from both addUserTopUp and addTopup.
     */
    var adduserTopupModel: MutableLiveData<AddUserTopUpResponse> = MutableLiveData()
    val versionCodeModel: MutableLiveData<VersionResponse> = MutableLiveData()
    val filteredListModel: MutableLiveData<FilteredListResponse> = MutableLiveData()
    val totalDebitCredit: MutableLiveData<TotalDebitCreditResponse> = MutableLiveData()
    var mtrnResponseModel: MutableLiveData<MtrnResponseModel> = MutableLiveData()
    val isLoginSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val profileResponseModel: MutableLiveData<ProfileResponse> = MutableLiveData()
    /**
     * Shared by checkWalletBalance and checkStockBalance.
     */
    var walletBalanceResponseModel: MutableLiveData<WalletBalanceResponse> = MutableLiveData()
    /**
     * Gets only the customerBasics list from checkPhoneIsValid. A null response goes to
     * errorString instead.
     */
    var checkPhoneIsValidResponseModel: MutableLiveData<List<CustomerBasics>> = MutableLiveData()
    var walletToWalletTransferResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var addSubAgentResponseModel: MutableLiveData<AddSubAgentResponse> = MutableLiveData()
    /**
     * Fed by cashInTransfer and cashInBankTransfer.
     */
    var cashInResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    /**
     * Fed by cashOutTransfer, cashOutBankTransfer, selfCashOutTransfer and addPayRoll.
     */
    var cashOutResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    var checkApsExistResponseModel: MutableLiveData<ApsExistsResponse> = MutableLiveData()
    var otpResponseModel: MutableLiveData<OtpResponse> = MutableLiveData()
    val rechargeStatusResponseModel: MutableLiveData<AirTimeTopUpStatus> = MutableLiveData()
    var customerByPhoneResponse: MutableLiveData<CustomerByPhoneResponse> = MutableLiveData()
    val changePwdResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var addAgentUserResponseModel: MutableLiveData<AddAgentUserResponse> = MutableLiveData()
    /**
     * Fed by getSubAgentsByAgentId, getMerchantByAgentId and getMerchantBySubAgentId. The paged
     * variants append to userDetailsList instead.
     */
    var usersByIdResponseModel: MutableLiveData<UsersByIdResponse> = MutableLiveData()
    var checkWalletExistsResponse: MutableLiveData<WalletExistsResponse> = MutableLiveData()
    /**
     * Posted by getRolesByAgentId after the logged-in agent's own entry has been removed.
     */
    var userrAgentsByAgentIdResponse: MutableLiveData<UsersAgentsByAgentIdResponse> = MutableLiveData()
    /**
     * Shared by disableAgentUser and disableUser.
     */
    var disableResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    var addSubAgnetResponseModel: MutableLiveData<SignUpResponse> = MutableLiveData()
    var addMerchantResponseModel: MutableLiveData<SignUpResponse> = MutableLiveData()
    var feeCommissionResponseModel: MutableLiveData<FeesAndCommissionResponse> = MutableLiveData()
    var stockPurchaseResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    var doubleBaseResponseModel: MutableLiveData<DoubleBaseResponse> = MutableLiveData()
    /**
     * One flag shared by the paged loaders, the payroll calls and the Breshna bill calls, so its
     * value reflects whichever of them posted last.
     */
    var progressBar: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the text "no data" from checkPhoneIsValid. It also carries the server's message when
     * an authorisation list request returns a code other than 100.
     */
    var errorString: MutableLiveData<String> = MutableLiveData()
    var mobileRechargeRequest: MobileRechargeRequest = MobileRechargeRequest()

    var mobileRechargeResponseModel: MutableLiveData<MobileRechargeResponse> = MutableLiveData()

    var wallettoWalletRequest:  WallettoWalletTransferRequest = WallettoWalletTransferRequest()
    var cashInTransactionRequest : CashInTransactionRequest = CashInTransactionRequest()
    var cashOutTransactionRequest: CashOutTransactionRequest = CashOutTransactionRequest()
    var wallettoWalletTransferRequest: WallettoWalletTransferRequest = WallettoWalletTransferRequest()
    var moneyRequest: MoneyRequest = MoneyRequest()
    val addSubAgentReq: AddSubAgentMerchantRequest = AddSubAgentMerchantRequest()
    var addAgentUserRequest: AddAgentUserRequest = AddAgentUserRequest()

    val recentTransactionsLoaded: MutableLiveData<List<RecentTxn>> = MutableLiveData()
    var getTazkiraResponseModel: MutableLiveData<CustomerDetails> = MutableLiveData()

    /**
     * Grows by one page each time getRecentTransactions succeeds and is never cleared here. Its
     * size also decides which page is requested next, so clearing it restarts paging from page 0.
     */
    val recentTxnList: MutableList<RecentTxn> = ArrayList()
    private val recentTxnStockList: MutableList<StockHistoryList> = java.util.ArrayList()
    /**
     * Backing field for recentStockPurchaseList. getstockpurchasehistory replaces it with the old
     * list plus the new page.
     */
    private val _recentStockPurchaseList: MutableLiveData<List<StockPurchaseHistoryList>> = MutableLiveData()
    /**
     * Backing field for recentStockTransferList. getstockhistory replaces it with the old list
     * plus the new page.
     */
    private val _recentStockTransferList: MutableLiveData<List<StockHistoryList>> = MutableLiveData()
    /**
     * Both getSubAgentsByAgentIdList and getMerchantBySubAgentIdList append to this list, so rows
     * from both end up together unless it is cleared between them.
     */
    val userDetailsList: MutableList<UserDetails> = ArrayList()
    /**
     * Index of the first row added by the latest page. Every paged loader posts it, so it refers
     * to whichever list was appended last.
     */
    val lastPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to true only by getMerchantBySubAgentIdList, when a code-100 page has no users.
     */
    val noDataFound: MutableLiveData<Boolean> = MutableLiveData()
    var breshnaBillResponseModel: MutableLiveData<BreshnaBillResponse> = MutableLiveData()
    var billStatusCheckResponseModel: MutableLiveData<BillStatusCheckResponse> = MutableLiveData()
    var stockhistoryResponseModel: MutableLiveData<StockHistoryResponse> = MutableLiveData()
    var stockpurchasehistoryResponseModel: MutableLiveData<StockHistoryResponse> = MutableLiveData()
    var linkAccountResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()


    /**
     * Full-page size checked only by getMerchantBySubAgentIdList. The other paged loaders compare
     * against the literal 10, so changing this value alone affects just that method.
     */
    private val LISTNUMBER=10

    /**
     * Read-only views, so screens can observe the accumulated stock lists but cannot post to them.
     */
    val recentStockPurchaseList: LiveData<List<StockPurchaseHistoryList>>
        get() = _recentStockPurchaseList

    val recentStockTransferList: LiveData<List<StockHistoryList>>
        get() = _recentStockTransferList

    /**
     * Loads the next page of recent transactions into recentTxnList. The loading flag drops calls
     * that arrive while a page is in flight, and the page index comes from the rows already held,
     * so repeated calls walk forward one page at a time.
     */
    fun getRecentTransactions(transactionHistoryRequest: TransactionHistoryRequest) {
        if (!loading) {
            // Set before the coroutine starts, so a scroll event that arrives during the request
            // returns at the check above.
            loading = true
            // This job is not stored in apiCall, so cancelApiCalls does not reach it.
            viewModelScope.launch {
                progressBar.postValue(true)
                val authToken = PrefUtils.getAuthToken(mApplication)
                // Page index derived from the items already loaded, 10 per page
                val start_from = recentTxnList.size / 10
                // Passes the page index computed from the rows already held: with 30 rows held it
                // asks for page 3.
                val recentTxnResponse = repo.getRecentTxn(authToken, transactionHistoryRequest, start_from)
                if (recentTxnResponse != null) {
                    // Only code 100 counts as success. Any other code, or a null response, leaves
                    // the list and listCompleted unchanged.
                    if (recentTxnResponse.code == 100) {
                        if (!recentTxnResponse.recentTxn.isEmpty()) {
                            progressBar.postValue(false)
                            // Taken before the append, so it is the index of the first new row.
                            // With 20 rows loaded and 10 added, observers get 20. Set at once (this
                            // runs on the main thread), so the list's adapter hears of the rows before
                            // its next layout.
                            val scrollPosition = recentTxnList.size
                            recentTxnList.addAll(recentTxnResponse.recentTxn)
                            lastPosition.value = scrollPosition
                        }
                        // A page of 10 or more rows leaves listCompleted unchanged, so the next
                        // scroll can fetch more. A shorter page, for example 4 rows, marks the
                        // list complete and hides the progress bar.
                        if (recentTxnResponse.recentTxn?.size!! >= 10) {
                            if (recentTxnResponse.recentTxn == null || recentTxnResponse.recentTxn.isEmpty()) {
                                listCompleted = true
                                progressBar.postValue(false)
                            }
                        } else {
                            listCompleted = true
                            progressBar.postValue(false)
                        }
                    }
                }
                // Cleared once the request has returned, whatever code came back, so the next page
                // can be requested.
                loading = false
            }
        }
    }

    /*
   *    Cancels the most recently launched api call
   *
   *    */
    fun cancelApiCalls() {
        // Cancels only the job held in apiCall. Coroutines launched without assigning it keep
        // running.
        apiCall?.cancel()
    }

    /**
     * Looks up a customer's tazkira details by phone. A null response posts nothing, so observers
     * keep their previous value.
     */
    fun gettazkira(phone:String) {
        apiCall = viewModelScope.launch{
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.gettazkira(phone, token)
            response?.let { getTazkiraResponseModel.postValue(it.customerDetails) }
        }

    }


    /**
     * Sends the login request without reading a stored token and posts whatever the repository
     * returns.
     */
    fun logintoApp(loginRequest: LoginRequest){
        apiCall = viewModelScope.launch {
           val login= repo.loginCustomer(loginRequest)
            loginResponseModel.postValue(login)
        }
    }

    /**
     * Fetches the profile for customerId with the stored token and posts the response as returned.
     */
    fun getProfile(customerId: String){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
           val profile= repo.getProfileDetails(token, customerId )
            profileResponseModel.postValue(profile)
        }
    }

    fun mobileRecharge(mobileRechargeRequest: MobileRechargeRequest){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val mobileRecharge = repo.mobileRecharge(mobileRechargeRequest, token)
            mobileRechargeResponseModel.postValue(mobileRecharge)
        }
    }

    /**
     * The nullable wallet number and user type are passed to the repository unchanged.
     */
    fun checkWalletBalance(walletNo: String?, userType: String?){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val walletResponse= repo.checkWalletBalance(walletNo, token,  userType)
            walletBalanceResponseModel.postValue(walletResponse)
        }
    }

    /**
     * Posts the customerBasics list rather than the whole response. A null response posts "no
     * data" to errorString instead.
     */
    fun checkPhoneIsValid(phone:String){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response= repo.checkPhoneIsValid(phone, token)
            response?.let { checkPhoneIsValidResponseModel.postValue(it.customerBasics) }
            if (response == null){
                errorString.postValue("no data")
            }
        }
    }

    /**
     * Sends the request passed in, not the wallettoWalletRequest or wallettoWalletTransferRequest
     * properties.
     */
    fun walletToWalletTransfer(walletRequest: WallettoWalletTransferRequest){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
          val walletTrans=repo.wallettoWalletTransfer(walletRequest, token)
            walletToWalletTransferResponseModel.postValue(walletTrans)
        }
    }

    fun addSubAgent(addSubAgentMerchantRequest: AddSubAgentMerchantRequest){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
         val subAgent=  repo.addSubAgent(addSubAgentMerchantRequest, token)
            addSubAgentResponseModel.postValue(subAgent)
        }
    }

    fun cashInTransfer(cashInTransactionRequest: CashInTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashInTransfer(cashInTransactionRequest, authenticationToken)
            cashInResponseModel.postValue(res)
        }
    }

    /**
     * Same flow as cashInTransfer but through the repository's bank call. Both methods post to
     * cashInResponseModel.
     */
    fun cashInBankTransfer(cashInTransactionRequest: CashInTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashInBankTransfer(cashInTransactionRequest, authenticationToken)
            cashInResponseModel.postValue(res)
        }
    }

    fun cashOutTransfer(cashOutTransactionRequest: CashOutTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashOutTransfer(cashOutTransactionRequest, authenticationToken)
            cashOutResponseModel.postValue(res)
        }
    }

    /**
     * Same flow as cashOutTransfer but through the repository's bank call, posting to the shared
     * cashOutResponseModel.
     */
    fun cashOutBankTransfer(cashOutTransactionRequest: CashOutTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashOutBankTransfer(cashOutTransactionRequest, authenticationToken)
            cashOutResponseModel.postValue(res)
        }
    }

    fun checkApsExists(walletNo: String) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.checkApsExists(walletNo, authenticationToken)
            checkApsExistResponseModel.postValue(res)
        }
    }

    /**
     * Requests an OTP for a cash-out. The response goes to otpResponseModel, separate from the
     * transfer results.
     */
    fun cashOutOtp(otpRequest: OtpRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashoutOtp(otpRequest, authenticationToken)
            otpResponseModel.postValue(res)
        }
    }

    /**
     * Posts to cashOutResponseModel like the other cash-out calls, so observers of that field also
     * see self cash-out results.
     */
    fun selfCashOutTransfer(cashOutTransactionRequest: CashOutTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.selfCashOutTransfer(cashOutTransactionRequest, authenticationToken)
            cashOutResponseModel.postValue(res)
        }
    }

    /**
     * Queries the status of an earlier airtime recharge with the stored token.
     */
    fun rechargeStatus(rechargeStatusRequest:RechargeStatusRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.getRechargeStatus(authenticationToken,rechargeStatusRequest)
            rechargeStatusResponseModel.postValue(res)
        }
    }

    /**
     * Looks up a customer by phone and user type and posts the full response.
     */
    fun getCustomerByPhone(phone: String, userType: String) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getCustomerByPhone(phone, userType, token)
            customerByPhoneResponse.postValue(response)
        }
    }

    fun changePassword(changePwdRequest: ChangePwdRequest) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.changePassword(token, changePwdRequest)
            changePwdResponseModel.postValue(response)
        }
    }

    /**
     * Posts the agent's users without the logged-in agent. For entries with ids A, B and C and a
     * saved profile whose agentId is B, observers get A and C. If the saved profile or the user
     * list is null, the response is still posted but with an empty list. A null response is posted
     * as null.
     */
    fun getRolesByAgentId(id: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val customer = PrefUtils.getCustomerProfile(mApplication)
            val response = repo.getRolesByAgentId(token, id)
            // Leave out the logged-in agent's own entry
            val listRoles: ArrayList<UserAgentDeatils> = arrayListOf()
            if (response != null && response.userDetails != null && customer != null) {
                for (item in response.userDetails!!) {
                    if (item.id != customer.agentId) {
                        listRoles.add(item)
                    }
                }
            }
            // The server's list is replaced on the response object itself before posting, so the
            // posted response never contains the agent's own entry.
            response?.userDetails = listRoles
            userrAgentsByAgentIdResponse.postValue(response)
        }
    }

    fun disableAgentUser(id: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.disableAgentUser(token, id)
            disableResponseModel.postValue(response)
        }
    }

    /**
     * Calls the repository without any auth token.
     */
    fun checkBackendVersion() {
        apiCall = viewModelScope.launch {
            val response = repo.checkBackendVersion()
            versionCodeModel.postValue(response)
        }
    }

    fun addUserTopUp(userTopUpRequest: TopUpUserRequest) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.addUserTopup(token, userTopUpRequest)
            adduserTopupModel.postValue(response)
        }
    }

    /**
     * Loads pending top-up authorisations for the wallet. On code 100 the list is posted only when
     * it is present. Any other code posts the server's message to errorString, and a null response
     * posts nothing.
     */
    fun getAuthorisationRequests(wallet: String) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getAuthorisationRequests(token, wallet)
            if (response != null) {
                if (response.code == 100) {
                    if (response.response != null) {
                        topupAuthResponseList.postValue(response.response)
                    }
                } else {
                    errorString.postValue(response.message)
                }
            }
        }
    }

    fun topupAuthorisationByAgent(topupAuthorisationRequest: TopupAuthorisationRequest) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.topupAuthorisationByAgent(token, topupAuthorisationRequest)
            authorisationResponse.postValue(response)
        }
    }

    /**
     * Posts to adduserTopupModel, the same field that addUserTopUp uses.
     */
    fun addTopup(userTopUpRequest: TopUpUserRequest) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addTopup( token,
                    userTopUpRequest)
                adduserTopupModel.postValue(responseModel)
            }
    }

    fun checkWalletExists(walletNo:String) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.checkWalletExists(token, walletNo)
                checkWalletExistsResponse.postValue(responseModel)
            }
    }

    fun addAgentUser(addAgentUserRequest: AddAgentUserRequest) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addAgentUser(addAgentUserRequest, token)
                addAgentUserResponseModel.postValue(responseModel)
            }
    }
    /**
     * Fetches the sub-agents in a single request with page 0 and 100. It replaces what observers
     * of usersByIdResponseModel see rather than appending to userDetailsList.
     */
    fun getSubAgentsByAgentId(agentId: String?) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.getSubAgentsByAgentId(token, agentId,0,100)
                usersByIdResponseModel.postValue(responseModel)
            }
    }
    // Appends the next page of sub-agents and marks the list completed when a short page arrives
    fun getSubAgentsByAgentIdList(agentId: String?,page:Int) {
        // This job is not stored in apiCall, so cancelApiCalls cannot stop it.
        viewModelScope.launch {
            progressBar.postValue(true)
            val token = PrefUtils.getAuthToken(mApplication)
            val responseModel = repo.getSubAgentsByAgentId(token, agentId,page,100)
            responseModel?.let{
                if (it.code==100)
                {
                    if (!it.userDetails.isNullOrEmpty())
                    {
                        progressBar.postValue(false)
                        // Captured before addAll, so it is the index of the first new row: with 30
                        // users held, lastPosition becomes 30.
                        val lastPos= userDetailsList.size
                        userDetailsList.addAll(it.userDetails!!)
                        lastPosition.postValue(lastPos)
                    }
                    // A page of 10 or more rows leaves listCompleted unchanged. A page with fewer
                    // rows, for example 6 or none, sets it to true.
                    if ((it.userDetails?.size ?: 0)>=10)
                    {
                        if (it.userDetails.isNullOrEmpty())
                        {
                            listCompleted=true
                            progressBar.postValue(false)
                        }
                    }
                    else
                    {
                        listCompleted=true
                        progressBar.postValue(false)
                    }
                }

            }
        }
    }
    fun addMerchantUser(addMerchantReq: AddMerchantRequest) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addMerchantUser(token,
                    addMerchantReq)
                addMerchantResponseModel.postValue(responseModel)
            }
    }
    fun addSubAgentUser(addSubAgentReq: AddSubAgentMerchantRequest) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addSubAgentUser(token,
                    addSubAgentReq)
                addSubAgnetResponseModel.postValue(responseModel)
            }
    }

    fun disableUser(userDetails: UserDetails?) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.disableUser(token, userDetails)
                disableResponseModel.postValue(responseModel)
            }
    }



    /**
     * Posts to usersByIdResponseModel, the same field as the sub-agent and sub-agent merchant
     * lookups.
     */
    fun getMerchantByAgentId(id:String?){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.getMerchantByAgentId(token,id)
            usersByIdResponseModel.postValue(list)
        }
    }
    /**
     * Requests page 0 only. getMerchantBySubAgentIdList is the paged form that appends to
     * userDetailsList.
     */
    fun getMerchantBySubAgentId(id:String?){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.getMerchantBySubAgentId(token,id,0)
            usersByIdResponseModel.postValue(list)
        }
    }
    /**
     * Appends the next page of a sub-agent's merchants to userDetailsList. A code-100 page with no
     * users posts noDataFound true instead. This job is not stored in apiCall.
     */
    fun getMerchantBySubAgentIdList(subAgentId:String?,page:Int){
        viewModelScope.launch {
            progressBar.postValue(true)
            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.getMerchantBySubAgentId(token,subAgentId,page)
            if(list!=null) {
                if (list.code == 100) {
                    if (!list.userDetails.isNullOrEmpty()) {
                        progressBar.postValue(false)
                        // Taken before addAll: with 10 users held and 8 new ones, lastPosition is
                        // 10, and because 8 is below LISTNUMBER the list is marked complete.
                        var lastpos=userDetailsList.size
                        userDetailsList.addAll(list.userDetails!!)
                        lastPosition.postValue(lastpos)
                    } else {
                        progressBar.postValue(false)
                        noDataFound.postValue(true)
                    }
                    // A full page means more pages may follow; otherwise the list is complete
                    if ((list.userDetails?.size ?: 0) >= LISTNUMBER && !list.userDetails.isNullOrEmpty()) {

                    } else {
                        listCompleted = true
                        progressBar.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * On code 100 it removes the authorised request from topupAuthResponseList by its referenceNo,
     * so the screen drops it without reloading. Unlike topupAuthorisationByAgent, the server
     * response itself is not posted anywhere.
     */
    fun topupAuthorisationBySubAgent(topupAuthorisationRequest: TopupAuthorisationRequest){
        apiCall=viewModelScope.launch {

            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.topupAuthorisationBySubAgent(token,topupAuthorisationRequest)
            if(list!=null) {
                if (list.code == 100) {

                    val mList = mutableListOf<TopUpAuthorisationDetails>()
                    // Reads value directly; this block runs on the main thread under
                    // viewModelScope. If no list has been set yet, forEach is skipped and an empty
                    // list is posted.
                    topupAuthResponseList.value?.forEach {
                        if (it.referenceNo!! != topupAuthorisationRequest.referenceNo) {
                            mList.add(it)
                        }
                    }
                    topupAuthResponseList.postValue(mList)
                }
            }
        }
    }

    fun getfeesCommission(feeCommissionRequest: FeeCommissionRequest){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list=repo.getFeesCommissionPt(token,feeCommissionRequest)
            feeCommissionResponseModel.postValue(list)
        }
    }
    fun stockPurchase(stockPurchaseRequest: StockPurchaseRequest){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list=repo.stockPurchase(token,stockPurchaseRequest)
            stockPurchaseResponseModel.postValue(list)
        }
    }
    /**
     * A null walletno is sent as the text "null" because of toString(). On code 100 the page
     * content is posted and may be null; any other code posts the message to errorString.
     */
    fun getStockAuthorisationRequests(walletno:String?){
        apiCall = viewModelScope.launch {

            val token=PrefUtils.getAuthToken(mApplication)
            val list=repo.getStockAuthorisationRequests(token,walletno.toString())
            if(list!=null){
                if(list.code==100){
                    val list2=list.response?.content
                    stockTopupAuthResponseList.postValue(list2)
                }else{
                    errorString.postValue(list.message)
                }
            }
        }
    }

    /**
     * Shares authorisationResponse with topupAuthorisationByAgent.
     */
    fun stockTopupAuthorisation(topupAuthorisationRequest: StockTopupAuthorisationRequest) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response =
                repo.stockTopupAuthorisation(token, topupAuthorisationRequest)
            authorisationResponse.postValue(response)
        }
    }
    /**
     * The stock balance is posted to walletBalanceResponseModel, the same field as the wallet
     * balance.
     */
    fun checkStockBalance(walletNo: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.checkStockBalance(walletNo, token)
            walletBalanceResponseModel.postValue(response)
        }
    }

    /**
     * The JsonObject filter is sent unchanged; its fields are whatever the caller built.
     */
    fun getfilteredContacts(
        jsonObject: JsonObject
    ) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getfilteredContacts(token, jsonObject)
            filteredListModel.postValue(response)
        }
    }

    /**
     * Checks and sets the shared loading flag inside the outer coroutine, then starts
     * loadRecentAirTimeTransactions in a second coroutine. That inner launch is a child of
     * viewModelScope, not of the job stored in apiCall, so cancelApiCalls does not stop it.
     * Nothing in this method clears loading again.
     */
    fun getRecentAirTimeTransactions(walletNo: String, page: Int) {
        apiCall = viewModelScope.launch {
            if (!loading) {
                loading = true
                viewModelScope.launch {
                    loadRecentAirTimeTransactions(walletNo)
                }
            }

        }

    }

    fun getTotalDebitCredit(walletNo: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getTotalDebitCredit(token, walletNo)
            totalDebitCredit.postValue(response)
        }
    }

    /**
     * Shows progress and posts the payroll amount for walletNo to doubleBaseResponseModel. It is
     * not stored in apiCall.
     */
    fun getPayRollAmount(walletNo: String) {
        viewModelScope.launch {
            progressBar.postValue(true)
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getPayRollAmount(token, walletNo)
            doubleBaseResponseModel.postValue(response)
        }
    }

    fun addPayRoll() {
        viewModelScope.launch {
            progressBar.postValue(true)
            val token = PrefUtils.getAuthToken(mApplication)
            // Sends the cashOutTransactionRequest property, so it must be set before calling.
            val response = repo.addPayRoll(token, cashOutTransactionRequest)
            cashOutResponseModel.postValue(response)
        }
    }

    /**
     * Sends the FCM token with the stored auth token. The result is not posted, so callers get no
     * feedback.
     */
    fun sendFcmToServer(fcm: String, id: String) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            repo.sendFcmToken(token, fcm, id)
        }
    }

    /**
     * Shows the progress bar around the bill lookup and hides it after posting the result,
     * whatever came back.
     */
    fun breshnaBill(accountNo: String) {
        viewModelScope.launch {
            progressBar.postValue(true)
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getBreshnaBill(token, accountNo)
            breshnaBillResponseModel.postValue(response)
            progressBar.postValue(false)
        }
    }

    fun authoriseRequest(it: String) {}

    fun getOtp() {}

    /**
     * Same pattern as breshnaBill, with the payment result going to billStatusCheckResponseModel.
     */
    fun breshnaBillPayment(req: BreshnaBillRequest) {
        viewModelScope.launch {
            progressBar.postValue(true)
            val bearerToken = PrefUtils.getAuthToken((mApplication))
            val response = repo.breshnaBillPayment(bearerToken, req)
            billStatusCheckResponseModel.postValue(response)
            progressBar.postValue(false)
        }
    }

    /**
     * Loads the next page of stock transfers. The loading check runs before launch, and the flag
     * is set inside the coroutine. viewModelScope runs on Main.immediate, so when called on the
     * main thread the flag is already set by the time this method returns.
     */
    fun getstockhistory(req: StockHistoryRequest) {
        if(loading){return}
        apiCall = viewModelScope.launch {
            try{
                loading = true
                progressBar.postValue(true)
                val authToken = PrefUtils.getAuthToken(mApplication)
                val response = repo.getstockhistory(authToken, req)
                if(response != null){
                    if(response.code == 100){
                        // A missing list is treated as empty, so it falls through to the
                        // short-page check below and marks the list complete.
                        val list = response.response ?: emptyList()
                        if(list.isNotEmpty()){
                            Log.e("resgs", "${list.size}")
                            val curlist = _recentStockTransferList.value ?: emptyList()
                            // Pages accumulate: 10 rows shown plus a page of 10 posts 20 rows, and
                            // lastPosition becomes 10, the index of the first new row.
                            val newStocks = curlist + list
                            _recentStockTransferList.postValue(newStocks)
                            lastPosition.postValue(curlist.size)
                        }
                        // Fewer than a full page means there is nothing more to load
                        if (list.size < 10){
                            listCompleted = true
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }finally {
                loading = false
                progressBar.postValue(false)
            }
        }
    }

    /**
     * Same paging as getstockhistory but for stock purchases, into _recentStockPurchaseList. The
     * two loaders share loading and listCompleted, so one blocks the other while it is in flight.
     */
    fun getstockpurchasehistory(req: StockHistoryRequest) {
        if(loading){return}
        apiCall = viewModelScope.launch {
            try{
                loading = true
                progressBar.postValue(true)
                val authToken = PrefUtils.getAuthToken(mApplication)
                val response = repo.getstockpurchasehistory(authToken, req)
                if(response != null){
                    if(response.code == 100){
                        val list = response.response ?: emptyList()
                        if(list.isNotEmpty()){
                            Log.e("resgs", "${list.size}")
                            val curlist = _recentStockPurchaseList.value ?: emptyList()
                            val newStocks = curlist + list
                            _recentStockPurchaseList.postValue(newStocks)
                            // With 10 purchases shown and 10 more received, 20 are posted and
                            // lastPosition is 10.
                            lastPosition.postValue(curlist.size)
                        }
                        // Fewer than a full page means there is nothing more to load
                        if (list.size < 10){
                            listCompleted = true
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }finally {
                loading = false
                progressBar.postValue(false)
            }
        }
    }

    /**
     * Links a wallet account with the stored token and posts the result. It is not stored in
     * apiCall.
     */
    fun linkWalletAccount(req: LinkWalletRequest) {
        viewModelScope.launch {
            val bearerToken = PrefUtils.getAuthToken((mApplication))
            val response = repo.linkWallet(bearerToken, req)
            linkAccountResponseModel.postValue(response)
        }

    }
}
