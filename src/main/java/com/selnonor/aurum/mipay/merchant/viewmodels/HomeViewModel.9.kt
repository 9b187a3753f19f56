package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillRequest
import com.selnonor.aurum.mipay.merchant.api.LinkWalletRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared by both history loaders, so a transfer page and a purchase page are never fetched at
     * the same time; a call made while one is running is dropped, not queued.
     */
    private var loading : Boolean = false
    private var mApplication : Application = application
    private val repo = HomeRepo()
    /**
     * Holds only the most recent history fetch; each new call replaces it.
     */
    private lateinit var apiCall : Job

    //Stock
    private val _recentStockTransferList = MutableLiveData<List<StockHistoryList>>()

    private val _recentStockPurchaseList = MutableLiveData<List<StockPurchaseHistoryList>>()

    fun authoriseRequest(it: String) {}

    fun getOtp() {}

    fun breshnaBillPayment(req: BreshnaBillRequest) {
        viewModelScope.launch {
            progressBar.postValue(true)
            val bearerToken = PrefUtils.getAuthToken((mApplication))
            val response = repo.breshnaBillPayment(bearerToken, req)
            billStatusCheckResponseModel.postValue(response)
            progressBar.postValue(false)
        }
    }

    fun getstockhistory(req: StockHistoryRequest) {
        if(loading){return}
        apiCall = viewModelScope.launch {
            try{
                // viewModelScope starts on the main dispatcher immediately, so this runs before
                // launch returns and a second call already sees loading as true.
                loading = true
                progressBar.postValue(true)
                val authToken = PrefUtils.getAuthToken(mApplication)
                val response = repo.getstockhistory(authToken, req)
                if(response != null){
                    // Only code 100 appends rows; a null response or any other code leaves the
                    // list and the completion flag as they were.
                    if(response.code == 100){
                        val list = (response.response as List<StockHistoryList>?) ?: emptyList()
                        // An empty page changes neither the list nor lastPosition, but it still
                        // marks the list completed below.
                        if(list.isNotEmpty()){
                            Log.e("resgs", "${list.size}")
                            val curlist = _recentStockTransferList.value ?: emptyList()
                            // Pages accumulate: 10 rows shown plus a page of 10 posts 20 rows, and
                            // lastPosition becomes 20.
                            val newStocks = curlist + list
                            _recentStockTransferList.postValue(newStocks)
                            lastPosition.postValue(newStocks.size)
                        }
                        // Fewer than a full page means there is nothing more to load
                        if (list.size < 10){
                            setListCompleted(true)
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }finally {
                // Reset in finally so a failed or cancelled fetch does not block every later page
                // request.
                loading = false
                progressBar.postValue(false)
            }
        }
    }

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
                        val list = (response.response as List<StockPurchaseHistoryList>?) ?: emptyList()
                        if(list.isNotEmpty()){
                            Log.e("resgs", "${list.size}")
                            val curlist = _recentStockPurchaseList.value ?: emptyList()
                            val newStocks = curlist + list
                            _recentStockPurchaseList.postValue(newStocks)
                            lastPosition.postValue(newStocks.size)
                        }
                        // Fewer than a full page means there is nothing more to load
                        if (list.size < 10){
                            setListCompleted(true)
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

    fun linkWalletAccount(req: LinkWalletRequest) {
        viewModelScope.launch {
            val bearerToken = PrefUtils.getAuthToken((mApplication))
            val response = repo.linkWallet(bearerToken, req)
            linkAccountResponseModel.postValue(response)
        }

    }
}
