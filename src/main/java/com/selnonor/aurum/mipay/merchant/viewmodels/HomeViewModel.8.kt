package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCreditResponse
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launches the backend calls for stock top-up, stock balance, contacts,
// air-time history, debit/credit totals, payroll, FCM token and bill lookups,
// and posts their results to the LiveData below.
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    var mApplication: Application = application
    private val repo: HomeRepo = HomeRepo()

    private var apiCall: Job? = null

    // Set while an air-time history load is running, so a second one is not started
    var loading = false
    var cashOutTransactionRequest: CashOutTransactionRequest? = null

    fun stockTopupAuthorisation(topupAuthorisationRequest: StockTopupAuthorisationRequest) {
        // apiCall keeps only the most recently started job; an earlier request is not cancelled
        // and still posts its result.
        apiCall = viewModelScope.launch {
            // The token is read inside the coroutine, so each request uses whatever token is
            // stored when it starts.
            val token = PrefUtils.getAuthToken(mApplication)
            val response =
                repo.stockTopupAuthorisation(token, topupAuthorisationRequest)
            authorisationResponse.postValue(response)
        }
    }
    fun checkStockBalance(walletNo: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.checkStockBalance(walletNo, token)
            walletBalanceResponseModel.postValue(response)
        }
    }

    fun getfilteredContacts(
        jsonObject: JsonObject
    ) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getfilteredContacts(token, jsonObject)
            filteredListModel.postValue(response)
        }
    }

    fun getRecentAirTimeTransactions(walletNo: String?, page: Int) {
        apiCall = viewModelScope.launch {
            if (!loading) {
                loading = true
                // This launch runs in viewModelScope, not as a child of the outer job, so
                // cancelling apiCall does not stop the load.
                viewModelScope.launch {
                    loadRecentAirTimeTransactions(walletNo)
                }
            }

        }

    }

    private suspend fun loadRecentAirTimeTransactions(accNo: String?) {

    }

    fun getTotalDebitCredit(walletNo: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getTotalDebitCredit(token, walletNo)
            totalDebitCredit.postValue(response)
        }
    }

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
            // Sends the cashOutTransactionRequest property, so it must be set before calling;
            // otherwise null is passed.
            val response = repo.addPayRoll(token, cashOutTransactionRequest)
            cashOutResponseModel.postValue(response)
        }
    }

    fun sendFcmToServer(fcm: String, id: String) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            // No result is posted; callers get no reply for this request.
            repo.sendFcmToken(token, fcm, id)
        }
    }

    fun breshnaBill(accountNo: String) {
        viewModelScope.launch {
            progressBar.postValue(true)
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getBreshnaBill(token, accountNo)
            // postValue keeps only the latest pending value, so an observer may see false without
            // ever seeing true.
            breshnaBillResponseModel.postValue(response)
            progressBar.postValue(false)
        }
    }


    /**
     * These LiveData fields are initialised when the view model is built, before any method can
     * launch a coroutine that posts to them.
     */
    val authorisationResponse =
        MutableLiveData<StringResponse>()
    val filteredListModel =
        MutableLiveData<FilteredListResponse>()
    val totalDebitCredit =
        MutableLiveData<TotalDebitCreditResponse>()
    val walletBalanceResponseModel =
        MutableLiveData<WalletBalanceResponse>()
    val cashOutResponseModel =
        MutableLiveData<StringResponse>()
    val doubleBaseResponseModel =
        MutableLiveData<DoubleBaseResponse>()

    /**
     * The payroll calls post true here but never post false.
     */
    val progressBar =
        MutableLiveData<Boolean>()

    val breshnaBillResponseModel =
        MutableLiveData<BreshnaBillResponse>()


}
