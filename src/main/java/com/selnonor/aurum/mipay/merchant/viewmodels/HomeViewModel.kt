package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.api.CustomerDetails
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.LoginResponse
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyRequest
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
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
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import kotlinx.coroutines.Job

/**
 * Holds the request objects and result LiveData for the home screens. As an AndroidViewModel it
 * survives configuration changes, so any request fields filled in earlier are still set on the
 * next call.
 */
class HomeViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    var loading: Boolean = false
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException, so
     * check ::apiCall.isInitialized before cancelling or joining it.
     */
    private lateinit var apiCall: Job
    private var listCompleted: Boolean = false

    /**
     * Reassigning this var does not change what getApplication() returns; that always stays the
     * constructor's instance.
     */
    var mApplication: Application = mApplication
    var qr: MutableLiveData<String> = MutableLiveData()
    /**
     * Typed as Any, so observers must check the runtime type before using the value.
     */
    var qr_bill: MutableLiveData<Any> = MutableLiveData()

    /**
     * Each view model builds its own HomeRepo; nothing here shares it with other view models.
     */
    val repo: HomeRepo = HomeRepo()
    /*
    creating only one entity of data and use it everywhere
     */
    val loginRequest: LoginRequest = LoginRequest()
    /**
     * The reference is fixed, but the fields stay mutable, so values from an earlier call carry
     * over unless they are overwritten.
     */
    val addMerchantReq: AddMerchantRequest = AddMerchantRequest()
    val userTopUpRequest: TopUpUserRequest = TopUpUserRequest()
    /**
     * Unlike the val requests, this one can be replaced. Code holding the old reference will not
     * see fields set on the new object.
     */
    var stockPurchaseRequest: StockPurchaseRequest = StockPurchaseRequest()
    val transactionHistoryRequest: TransactionHistoryRequest = TransactionHistoryRequest()

    /**
     * None of these LiveData start with a value, so observers get nothing until the first post.
     * Replacing a var LiveData after observers attach leaves them on the old instance.
     */
    var loginResponseModel: MutableLiveData<LoginResponse> = MutableLiveData()
    var loginUnAuthorized: MutableLiveData<String> = MutableLiveData()
    var authorisationResponse: MutableLiveData<StringResponse> = MutableLiveData()
    var topupAuthResponseList: MutableLiveData<List<TopUpAuthorisationDetails>> = MutableLiveData()
    var stockTopupAuthResponseList: MutableLiveData<List<StockTopUpAuthorisationDetails>> = MutableLiveData()
    var adduserTopupModel: MutableLiveData<AddUserTopUpResponse> = MutableLiveData()
    val versionCodeModel: MutableLiveData<VersionResponse> = MutableLiveData()
    val filteredListModel: MutableLiveData<FilteredListResponse> = MutableLiveData()
    val totalDebitCredit: MutableLiveData<TotalDebitCreditResponse> = MutableLiveData()
    var mtrnResponseModel: MutableLiveData<MtrnResponseModel> = MutableLiveData()
    val isLoginSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val profileResponseModel: MutableLiveData<ProfileResponse> = MutableLiveData()
    var walletBalanceResponseModel: MutableLiveData<WalletBalanceResponse> = MutableLiveData()
    var checkPhoneIsValidResponseModel: MutableLiveData<List<CustomerBasics>> = MutableLiveData()
    var walletToWalletTransferResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var addSubAgentResponseModel: MutableLiveData<AddSubAgentResponse> = MutableLiveData()
    var cashInResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var cashOutResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    var checkApsExistResponseModel: MutableLiveData<ApsExistsResponse> = MutableLiveData()
    var otpResponseModel: MutableLiveData<OtpResponse> = MutableLiveData()
    val rechargeStatusResponseModel: MutableLiveData<AirTimeTopUpStatus> = MutableLiveData()
    var customerByPhoneResponse: MutableLiveData<CustomerByPhoneResponse> = MutableLiveData()
    /**
     * Private, so only this class can post to or observe it.
     */
    private val changePwdResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var addAgentUserResponseModel: MutableLiveData<AddAgentUserResponse> = MutableLiveData()
    var usersByIdResponseModel: MutableLiveData<UsersByIdResponse> = MutableLiveData()
    var checkWalletExistsResponse: MutableLiveData<WalletExistsResponse> = MutableLiveData()
    var userrAgentsByAgentIdResponse: MutableLiveData<UsersAgentsByAgentIdResponse> = MutableLiveData()
    var disableResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    /**
     * This is separate from addSubAgentResponseModel, which has a different type. Observing the
     * wrong one never delivers this result.
     */
    var addSubAgnetResponseModel: MutableLiveData<SignUpResponse> = MutableLiveData()
    var addMerchantResponseModel: MutableLiveData<SignUpResponse> = MutableLiveData()
    var feeCommissionResponseModel: MutableLiveData<FeesAndCommissionResponse> = MutableLiveData()
    var stockPurchaseResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    var doubleBaseResponseModel: MutableLiveData<DoubleBaseResponse> = MutableLiveData()
    /**
     * This is null until first set, so observers must not read a missing value as false.
     */
    var progressBar: MutableLiveData<Boolean> = MutableLiveData()
    var errorString: MutableLiveData<String> = MutableLiveData()
    var mobileRechargeRequest: MobileRechargeRequest = MobileRechargeRequest()

    var mobileRechargeResponseModel: MutableLiveData<MobileRechargeResponse> = MutableLiveData()

    /**
     * This is a separate object from wallettoWalletTransferRequest below. Fields written to one
     * are not visible through the other.
     */
    var wallettoWalletRequest:  WallettoWalletTransferRequest = WallettoWalletTransferRequest()
    var cashInTransactionRequest : CashInTransactionRequest = CashInTransactionRequest()
    var cashOutTransactionRequest: CashOutTransactionRequest = CashOutTransactionRequest()
    var wallettoWalletTransferRequest: WallettoWalletTransferRequest = WallettoWalletTransferRequest()
    var moneyRequest: MoneyRequest = MoneyRequest()
    val addSubAgentReq: AddSubAgentMerchantRequest = AddSubAgentMerchantRequest()
    var addAgentUserRequest: AddAgentUserRequest = AddAgentUserRequest()

    val recentTransactionsLoaded: MutableLiveData<List<RecentTxn>> = MutableLiveData()
    var getTazkiraResponseModel: MutableLiveData<CustomerDetails> = MutableLiveData()

    private val recentTxnList: MutableList<RecentTxn> = ArrayList()
    /**
     * This is the same class as ArrayList above; on the JVM, Kotlin's ArrayList is a typealias for
     * java.util.ArrayList.
     */
    private val recentTxnStockList: MutableList<StockHistoryList> = java.util.ArrayList()
    private val _recentStockPurchaseList: MutableLiveData<List<StockPurchaseHistoryList>> = MutableLiveData()
    private val _recentStockTransferList: MutableLiveData<List<StockHistoryList>> = MutableLiveData()
    private val userDetailsList: MutableList<UserDetails> = ArrayList()
    val lastPosition: MutableLiveData<Int> = MutableLiveData()
    val noDataFound: MutableLiveData<Boolean> = MutableLiveData()
    var breshnaBillResponseModel: MutableLiveData<BreshnaBillResponse> = MutableLiveData()
    var billStatusCheckResponseModel: MutableLiveData<BillStatusCheckResponse> = MutableLiveData()
    /**
     * This has the same type as stockpurchasehistoryResponseModel, but it is a separate LiveData.
     * A post to one never reaches observers of the other.
     */
    var stockhistoryResponseModel: MutableLiveData<StockHistoryResponse> = MutableLiveData()
    var stockpurchasehistoryResponseModel: MutableLiveData<StockHistoryResponse> = MutableLiveData()
    var linkAccountResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()

}
