package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserRequest
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserResponse
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BillStatusCheckResponse
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CustomerDetails
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.UsersAgentsByAgentIdResponse
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import com.selnonor.aurum.mipay.merchant.api.WalletExistsResponse
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.launch

/**
 * Every lateinit field must be assigned before first use, or reading it throws
 * UninitializedPropertyAccessException.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var changePwdResponseModel: MutableLiveData<BaseResponse>
        private set
    lateinit var addAgentUserResponseModel: MutableLiveData<AddAgentUserResponse>
    lateinit var usersByIdResponseModel: MutableLiveData<UsersByIdResponse>
    lateinit var checkWalletExistsResponse: MutableLiveData<WalletExistsResponse>
    lateinit var userrAgentsByAgentIdResponse: MutableLiveData<UsersAgentsByAgentIdResponse>
    lateinit var disableResponseModel: MutableLiveData<StringResponse>
    lateinit var addSubAgnetResponseModel: MutableLiveData<SignUpResponse>
    lateinit var addMerchantResponseModel: MutableLiveData<SignUpResponse>
    lateinit var feeCommissionResponseModel: MutableLiveData<FeesAndCommissionResponse>
    lateinit var stockPurchaseResponseModel: MutableLiveData<StringResponse>
    lateinit var doubleBaseResponseModel: MutableLiveData<DoubleBaseResponse>
    lateinit var progressBar: MutableLiveData<Boolean>
    lateinit var errorString: MutableLiveData<String>
    lateinit var mobileRechargeRequest: MobileRechargeRequest
    lateinit var mobileRechargeResponseModel: MutableLiveData<MobileRechargeResponse>
    lateinit var wallettoWalletRequest: WallettoWalletTransferRequest
    lateinit var cashInTransactionRequest: CashInTransactionRequest
    lateinit var cashOutTransactionRequest: CashOutTransactionRequest
    lateinit var wallettoWalletTransferRequest: WallettoWalletTransferRequest
    lateinit var moneyRequest: MoneyRequest
    lateinit var addSubAgentReq: AddSubAgentMerchantRequest
        private set
    lateinit var addAgentUserRequest: AddAgentUserRequest
    lateinit var recentTransactionsLoaded: MutableLiveData<List<RecentTxn>>
        private set
    lateinit var getTazkiraResponseModel: MutableLiveData<CustomerDetails>
    lateinit var recentTxnList: List<RecentTxn>
        private set
    lateinit var recentTxnStockList: List<StockHistoryList>
        private set
    private lateinit var _recentStockPurchaseList: MutableLiveData<List<StockPurchaseHistoryList>>
    private lateinit var _recentStockTransferList: MutableLiveData<List<StockHistoryList>>
    lateinit var userDetailsList: List<UserDetails>
        private set
    lateinit var lastPosition: MutableLiveData<Int>
        private set
    lateinit var noDataFound: MutableLiveData<Boolean>
        private set
    internal lateinit var repo: HomeRepo

    lateinit var breshnaBillResponseModel: MutableLiveData<BreshnaBillResponse>
    lateinit var billStatusCheckResponseModel: MutableLiveData<BillStatusCheckResponse>
    lateinit var stockhistoryResponseModel: MutableLiveData<StockHistoryResponse>
    lateinit var stockpurchasehistoryResponseModel: MutableLiveData<StockHistoryResponse>
    lateinit var linkAccountResponseModel: MutableLiveData<BaseResponse>
    internal lateinit var mApplication: Application
    private var loading: Boolean = false
    /**
     * Becomes true once a page comes back with fewer than 10 items. Nothing here resets it.
     */
    var listCompleted: Boolean = false

    val recentStockPurchaseList: LiveData<List<StockPurchaseHistoryList>>
        get() = _recentStockPurchaseList

    val recentStockTransferList: LiveData<List<StockHistoryList>>
        get() = _recentStockTransferList

    /**
     * Appends the next page of recent transactions to recentTxnList. Calls made while a page is
     * still loading are ignored, so each page is fetched once.
     */
    fun getRecentTransactions(transactionHistoryRequest: TransactionHistoryRequest) {
        if (!loading) {
            // Set before the coroutine starts so a second call arriving at once sees the flag and
            // returns.
            loading = true
            viewModelScope.launch {
                progressBar.postValue(true)
                val authToken = PrefUtils.getAuthToken(mApplication)
                // Page index derived from the items already loaded, 10 per page
                val start_from = recentTxnList.size / 10
                val recentTxnResponse = repo.getRecentTxn(authToken, transactionHistoryRequest, start_from)
                if (recentTxnResponse != null) {
                    // Only code 100 changes the list or the completion flag. A null response or
                    // any other code leaves both as they were.
                    if (recentTxnResponse.code == 100) {
                        if (!recentTxnResponse.recentTxn.isEmpty()) {
                            progressBar.postValue(false)
                            // Taken before the append, so it is the index of the first new row.
                            // With 20 rows loaded and 10 added, observers get 20.
                            val scrollPosition = recentTxnList.size
                            (recentTxnList as MutableList).addAll(recentTxnResponse.recentTxn)
                            lastPosition.postValue(scrollPosition)
                        }
                        if (recentTxnResponse.recentTxn?.size!! >= 10) {
                            if (recentTxnResponse.recentTxn == null || recentTxnResponse.recentTxn.isEmpty()) {
                                listCompleted = true
                                progressBar.postValue(false)
                            }
                        } else {
                            // A page shorter than 10 means the server has no more rows. An empty
                            // page also ends here.
                            listCompleted = true
                            progressBar.postValue(false)
                        }
                    }
                }
                // Cleared only after the response has been handled, so the next call computes its
                // page from the updated list size.
                loading = false
            }
        }
    }
}
