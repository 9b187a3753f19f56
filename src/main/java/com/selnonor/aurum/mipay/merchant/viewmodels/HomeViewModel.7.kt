package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.TopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Coroutine-based calls that fetch merchants, sub-agent lists, top-up authorisations,
// fee commissions, stock purchases and stock authorisation requests, and post their results.
class HomeViewModel(application: Application, val repo: HomeRepo) :
        AndroidViewModel((application)) {
    /**
     * Page size threshold: a page returning fewer than 10 users marks the list as complete.
     */
    private val LISTNUMBER=10
    /**
     * Holds only the most recently launched job, and getMerchantBySubAgentIdList does not set it.
     */
    private var apiCall: Job?=null
    var mApplication: Application
    val userDetailsList = mutableListOf<UserDetails>()

    init {
        mApplication=application
    }

    fun getMerchantByAgentId(id:String?){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.getMerchantByAgentId(token,id)
            getUsersByIdResponseModel().postValue(list)
        }
    }
    fun getMerchantBySubAgentId(id:String?){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.getMerchantBySubAgentId(token,id,0)
            getUsersByIdResponseModel().postValue(list)
        }
    }
    /**
     * Pages accumulate in userDetailsList across calls, and nothing here clears it.
     */
    fun getMerchantBySubAgentIdList(subAgentId:String?,page:Int){
        viewModelScope.launch {
            getProgressBar().postValue(true)
            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.getMerchantBySubAgentId(token,subAgentId,page)
            if(list!=null) {
                // Only code 100 is handled. Any other code or a null response posts nothing, and
                // the progress bar stays on.
                if (list.code == 100) {
                    if (!list.userDetails.isNullOrEmpty()) {
                        getProgressBar().postValue(false)
                        // Size before appending, so observers get the index of the first new row.
                        // For example, with 10 users held and a page of 10 arriving, 10 is posted.
                        var lastpos=userDetailsList.size
                        userDetailsList.addAll(list.userDetails!!)
                        getLastPosition().postValue(lastpos)
                    } else {
                        getProgressBar().postValue(false)
                        getNoDataFound().postValue(true)
                    }
                    // A full page means more pages may follow; otherwise the list is complete
                    if ((list.userDetails?.size ?: 0) >= LISTNUMBER && !list.userDetails.isNullOrEmpty()) {

                    } else {
                        setListCompleted(true)
                        getProgressBar().postValue(false)
                    }
                }
            }
        }
    }

    fun topupAuthorisationBySubAgent(topupAuthorisationRequest: TopupAuthorisationRequest){
        apiCall=viewModelScope.launch {

            val token=PrefUtils.getAuthToken(mApplication)
            val list =repo.topupAuthorisationBySubAgent(token,topupAuthorisationRequest)
            if(list!=null) {
                if (list.code == 100) {

                    val mList = mutableListOf<TopUpAuthorisationDetails>()
                    // Reads the current value, so a postValue still pending from an earlier call
                    // is not seen.
                    getTopupAuthResponseList().value?.forEach {
                        // Drops the entry whose reference matches the request. A null referenceNo
                        // on any held item throws.
                        if (it.referenceNo!! != topupAuthorisationRequest.referenceNo) {
                            mList.add(it)
                        }
                    }
                    getTopupAuthResponseList().postValue(mList)
                }
            }
        }
    }

    fun getfeesCommission(feeCommissionRequest: FeeCommissionRequest){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list=repo.getFeesCommissionPt(token,feeCommissionRequest)
            getFeeCommissionResponseModel().postValue(list)
        }
    }
    fun stockPurchase(stockPurchaseRequest: StockPurchaseRequest){
        apiCall=viewModelScope.launch {
            val token=PrefUtils.getAuthToken(mApplication)
            val list=repo.stockPurchase(token,stockPurchaseRequest)
            getStockPurchaseResponseModel().postValue(list)
        }
    }
    fun getStockAuthorisationRequests(walletno:String?){
        apiCall = viewModelScope.launch {

            val token=PrefUtils.getAuthToken(mApplication)
            // A null walletno becomes the string "null" here rather than null.
            val stockAuthRequest=walletno.toString()
            val list=repo.getStockAuthorisationRequests(token,stockAuthRequest)
            if(list!=null){
                // Unlike the other calls, a non-100 code posts the server message as an error.
                if(list.code==100){
                    val list2=list.response?.content
                    getStockTopupAuthResponseList().postValue(list2)
                }else{
                    getErrorString().postValue(list.message)
                }
            }
        }
    }
}
