package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.ChangePwdRequest
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import com.selnonor.aurum.mipay.merchant.api.TopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.UsersAgentsByAgentIdResponse
import com.selnonor.aurum.mipay.merchant.api.VersionResponse
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.models.UserAgentDeatils
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both lateinit fields must be assigned before any request method runs, or the coroutine
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mApplication: Application
    lateinit var repo: HomeRepo
    /**
     * Only the most recent job is kept. Assigning a new one does not cancel the earlier call,
     * which keeps running until viewModelScope is cancelled.
     */
    private var apiCall: Job? = null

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

    fun getRolesByAgentId(id: String?) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val customer = PrefUtils.getCustomerProfile(mApplication)
            val response = repo.getRolesByAgentId(token, id)
            // Leave out the logged-in agent's own entry
            val listRoles: ArrayList<UserAgentDeatils> = arrayListOf()
            // If the response, its userDetails or the stored profile is null, no entries are
            // copied and listRoles stays empty.
            if (response != null && response.userDetails != null && customer != null) {
                for (item in response.userDetails!!) {
                    if (item.id != customer.agentId) {
                        listRoles.add(item)
                    }
                }
            }
            // The list is replaced even when filtering was skipped, so observers get an empty list
            // if the stored customer profile is null.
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

    fun checkBackendVersion() {
        apiCall = viewModelScope.launch {
            // This is the only request made without an auth token.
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

    fun getAuthorisationRequests(wallet: String) {
        apiCall = viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            val response = repo.getAuthorisationRequests(token, wallet)
            // A null response posts nothing to either LiveData, so observers see no update at all.
            if (response != null) {
                // Only code 100 is treated as success; any other code sends the server message to
                // errorString instead.
                if (response.code == 100) {
                    // A success with a null body posts nothing.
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
     * These are initialised in the constructor, before any method can launch a request. Results
     * are sent with postValue from the coroutines.
     */
    val topupAuthResponseList = MutableLiveData<List<TopUpAuthorisationDetails>>()
    val authorisationResponse = MutableLiveData<StringResponse?>()
    val adduserTopupModel = MutableLiveData<AddUserTopUpResponse?>()
    val versionCodeModel = MutableLiveData<VersionResponse?>()
    val changePwdResponseModel = MutableLiveData<BaseResponse?>()
    val customerByPhoneResponse = MutableLiveData<CustomerByPhoneResponse?>()
    val disableResponseModel = MutableLiveData<StringResponse?>()
    val userrAgentsByAgentIdResponse = MutableLiveData<UsersAgentsByAgentIdResponse?>()
    val errorString = MutableLiveData<String?>()
}
