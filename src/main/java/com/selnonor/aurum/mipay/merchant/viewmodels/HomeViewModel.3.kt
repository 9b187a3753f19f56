package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be assigned before any request other than logintoApp. The token lookups read it and
     * would throw inside the coroutine.
     */
    internal lateinit var mApplication : Application
    val repo = HomeRepo()
    /**
     * Each request overwrites this, so earlier jobs keep running and end only when viewModelScope
     * is cleared.
     */
    private lateinit var apiCall: Job

    /*
   *    Cancels the most recently launched api call
   *
   *    */
    fun cancelApiCalls() {
        // Throws UninitializedPropertyAccessException if no request has been launched yet, since
        // apiCall is lateinit.
        apiCall.cancel()
    }

    fun gettazkira(phone:String) {
        apiCall = viewModelScope.launch{
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.gettazkira(phone, token)
            // A null response posts nothing, so observers get no update when the lookup fails.
            response?.let { getGetTazkiraResponseModel().postValue(it.customerDetails) }
        }

    }


    /**
     * No token is read here, so this works before mApplication is set.
     */
    fun logintoApp(loginRequest: LoginRequest){
        apiCall = viewModelScope.launch {
           val login= repo.loginCustomer(loginRequest)
            getLoginResponseModel().postValue(login)
        }
    }

    fun getProfile(customerId: String){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
           val profile= repo.getProfileDetails(token, customerId )
            getProfileResponseModel().postValue(profile)
        }
    }

    fun mobileRecharge(mobileRechargeRequest: MobileRechargeRequest){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val mobileRecharge = repo.mobileRecharge(mobileRechargeRequest, token)
            getMobileRechargeResponseModel().postValue(mobileRecharge)
        }
    }

    fun checkWalletBalance(walletNo: String?, userType: String?){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val walletResponse= repo.checkWalletBalance(walletNo, token,  userType)
            getWalletBalanceResponseModel().postValue(walletResponse)
        }
    }

    fun checkPhoneIsValid(phone:String){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response= repo.checkPhoneIsValid(phone, token)
            response?.let { getCheckPhoneIsValidResponseModel().postValue(it.customerBasics) }
            // Unlike gettazkira, a null response is reported through the error string.
            if (response == null){
                getErrorString().postValue("no data")
            }
        }
    }

    fun walletToWalletTransfer(walletRequest: WallettoWalletTransferRequest){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
          val walletTrans=repo.wallettoWalletTransfer(walletRequest, token)
            getWalletToWalletTransferResponseModel().postValue(walletTrans)
        }
    }

    fun addSubAgent(addSubAgentMerchantRequest: AddSubAgentMerchantRequest){
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
         val subAgent=  repo.addSubAgent(addSubAgentMerchantRequest, token)
            getAddSubAgentResponseModel().postValue(subAgent)
        }
    }

}
