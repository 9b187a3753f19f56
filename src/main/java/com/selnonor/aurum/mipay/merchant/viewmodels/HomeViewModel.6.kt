package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserRequest
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserResponse
import com.selnonor.aurum.mipay.merchant.api.AddMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import com.selnonor.aurum.mipay.merchant.api.WalletExistsResponse
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Sends top-up, wallet check, agent, merchant and sub-agent user requests to the repository
// and posts the results, loads the paged sub-agent list and disables users.
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private var mApplication: Application = application
    private val adduserTopupModel: MutableLiveData<AddUserTopUpResponse> = MutableLiveData()
    private val addAgentUserResponseModel: MutableLiveData<AddAgentUserResponse> = MutableLiveData()
    private val addMerchantResponseModel: MutableLiveData<SignUpResponse> = MutableLiveData()
    private val addSubAgnetResponseModel: MutableLiveData<SignUpResponse> = MutableLiveData()
    private val disableResponseModel: MutableLiveData<StringResponse> = MutableLiveData()
    private val usersByIdResponseModel: MutableLiveData<UsersByIdResponse> = MutableLiveData()
    private val checkWalletResponseModel: MutableLiveData<WalletExistsResponse> = MutableLiveData()
    private val repo: HomeRepo = HomeRepo()
    /**
     * Each launch overwrites this with its own job without cancelling the earlier one, so only the
     * most recent request is kept.
     */
    private var apiCall: Job? = null
    private var progressBar: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getAdduserTopupModel(): MutableLiveData<AddUserTopUpResponse> = adduserTopupModel
    fun getAddAgentUserResponseModel(): MutableLiveData<AddAgentUserResponse> = addAgentUserResponseModel
    fun getAddMerchantResponseModel(): MutableLiveData<SignUpResponse> = addMerchantResponseModel
    fun getAddSubAgnetResponseModel(): MutableLiveData<SignUpResponse> = addSubAgnetResponseModel
    fun getDisableResponseModel(): MutableLiveData<StringResponse> = disableResponseModel
    fun getUsersByIdResponseModel(): MutableLiveData<UsersByIdResponse> = usersByIdResponseModel
    fun getCheckWalletExistsResponse(): MutableLiveData<WalletExistsResponse> = checkWalletResponseModel

    fun getProgressBar() = progressBar
    private var isSubAgentListCompleted=false
    /**
     * Each successful non-empty page is appended here, so callers must clear it before starting
     * again from page 0.
     */
    val userDetailsList: MutableList<UserDetails> = ArrayList()
    /**
     * Lets the screen reset or force the completed flag that the paged loader sets.
     */
    fun setListCompleted(listCompleted: Boolean) {
        isSubAgentListCompleted=listCompleted
    }
    fun getLastPosition()= lastPosition

    private var lastPosition: MutableLiveData<Int> = MutableLiveData(0)
    fun addTopup(userTopUpRequest: TopUpUserRequest) {
            apiCall = viewModelScope.launch {
                // The token is read from preferences on every request, so a token changed between
                // calls is picked up.
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addTopup( token,
                    userTopUpRequest)
                // postValue can be called off the main thread. If it is posted twice before the
                // main thread runs, observers see only the later response.
                getAdduserTopupModel().postValue(responseModel)
            }
    }

    fun checkWalletExists(walletNo:String) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.checkWalletExists(token, walletNo)
                getCheckWalletExistsResponse().postValue(responseModel)
            }
    }

    fun addAgentUser(addAgentUserRequest: AddAgentUserRequest) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addAgentUser(addAgentUserRequest, token)
                getAddAgentUserResponseModel().postValue(responseModel)
            }
    }
    fun getSubAgentsByAgentId(agentId: String?) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                // This always fetches the first 100 entries and posts the whole response. It does
                // not touch userDetailsList or lastPosition.
                val responseModel = repo.getSubAgentsByAgentId(token, agentId,0,100)
                getUsersByIdResponseModel().postValue(responseModel)
            }
    }
    // Appends the next page of sub-agents and marks the list completed when a short page arrives
    fun getSubAgentsByAgentIdList(agentId: String?,page:Int) {
        // This job is not stored in apiCall, so it does not replace the job of the single-shot
        // calls.
        viewModelScope.launch {
            progressBar.postValue(true)
            val token = PrefUtils.getAuthToken(mApplication)
            val responseModel = repo.getSubAgentsByAgentId(token, agentId,page,100)
            responseModel?.let{
                if (it.code==100)
                {
                    // For an empty page, the progress bar is cleared only by the short-page branch
                    // below.
                    if (!it.userDetails.isNullOrEmpty())
                    {
                        progressBar.postValue(false)
                        // The index is read before addAll, so it points at the first new row. With
                        // 20 rows held and 15 arriving, 20 is posted and the list grows to 35.
                        val lastPos= userDetailsList.size
                        userDetailsList.addAll(it.userDetails!!)
                        lastPosition.postValue(lastPos)
                    }
                    // Any page with fewer than 10 entries, including an empty one, marks the list
                    // completed and clears the progress bar. Pages are requested 100 at a time.
                    if (it.userDetails?.size!!>=10)
                    {
                        if (it.userDetails.isNullOrEmpty())
                        {
                            isSubAgentListCompleted=true
                            progressBar.postValue(false)
                        }
                    }
                    else
                    {
                        isSubAgentListCompleted=true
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
                getAddMerchantResponseModel().postValue(responseModel)
            }
    }
    fun addSubAgentUser(addSubAgentReq: AddSubAgentMerchantRequest) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.addSubAgentUser(token,
                    addSubAgentReq)
                getAddSubAgnetResponseModel().postValue(responseModel)
            }
    }

    fun disableUser(userDetails: UserDetails?) {
            apiCall = viewModelScope.launch {
                val token = PrefUtils.getAuthToken(mApplication)
                val responseModel = repo.disableUser(token, userDetails)
                getDisableResponseModel().postValue(responseModel)
            }
    }




}
