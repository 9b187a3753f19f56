/*
 * Backs the screens that add sub-agents and merchants, upload their proof images, authorise stock
 * top-ups, quote fees and commissions, and verify an email address by OTP. Each public method
 * starts a coroutine in viewModelScope, fetches the auth token from PrefUtils where the call needs
 * one, calls UsersRepo, and posts the result to a LiveData field for the UI to observe. A response
 * code of 100 is treated as success; other codes usually go to errorString. Image uploads form a
 * chain in which each step reads the next Uri from the image_* fields, so those fields must be set
 * before the chain starts.
 */
package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionListResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.repository.UsersRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.ProofTypes
import kotlinx.coroutines.launch

class UsersViewModel(private var mApplication:Application):AndroidViewModel(mApplication){

    /**
     * One repository instance serves every call in this ViewModel, so it lives as long as the
     * ViewModel does.
     */
    private val repo = UsersRepo()
    var addUserRequest = AddSubAgentMerchantRequest()
    /**
     * Shared failure channel: addSubAgent, addMerchant, feesAndCommission and
     * getAuthorisationRequests post the server message here when the code is not 100. It may
     * receive null when the response itself was null.
     */
    var errorString = MutableLiveData<String?>()
    /**
     * Receives "SubAgent" or "Merchant", which tells the observer which kind of user was just
     * created.
     */
    var userAdded = MutableLiveData<String>()
    var userAdded_id = MutableLiveData<String>()
    var feesCommisonResponse = MutableLiveData<FeesAndCommissionListResponse>()
    val checkEmailResponse = MutableLiveData<CheckEmailResponse?>()
    var checkPhoneIsValidResponseModel = MutableLiveData<CheckPhoneIsValidResponse?>()
    var authorisationResponse = MutableLiveData<StringResponse?>()
    var topupAuthResponseList = MutableLiveData<List<TopUpAuthorisationDetails>?>()
    var feeCommissionResponseModel = MutableLiveData<DoubleBaseResponse?>()

    var uploadboard = MutableLiveData<SignUpImageUploadResponse?>()
    var uploadaddres = MutableLiveData<SignUpImageUploadResponse?>()
    var uploadlicense  = MutableLiveData<SignUpImageUploadResponse?>()
    var uploadsign =  MutableLiveData<SignUpImageUploadResponse?>()
    var uploadphoto =  MutableLiveData<SignUpImageUploadResponse?>()

    var userAddedresponse = MutableLiveData<SignUpResponse?>()



    /**
     * Read by the upload chain when each step starts, not when the chain is first called, so
     * changing a field mid-chain changes what a later step uploads.
     */
    var image_photo : Uri ?= null
    var image_sign : Uri ?= null
    var image_license : Uri ?= null
    var image_address : Uri ?= null
    var image_board : Uri ?= null
    var mail :String ?=  null
    var phone : String ?= null
    var user : String = ""

    val mailSendResponse = MutableLiveData<BooleanResponse?>()
    val otpVerifiesResponse = MutableLiveData<BooleanResponse?>()

    fun checkEmailId(s: String){
        viewModelScope.launch {
            val response = repo.checkEmailAddress(s)
            checkEmailResponse.postValue(response)
        }
    }

    fun checkPhoneisValid(phone : String){
        viewModelScope.launch {
            val response =  repo.checkPhoneIsValid(phone)
            checkPhoneIsValidResponseModel.postValue(response)
        }
    }

    /**
     * Success is code 100. A null response makes response?.code null, so the else branch posts
     * response?.message, which is also null.
     */
    fun addSubAgent(addUserRequest: AddSubAgentMerchantRequest){
        viewModelScope.launch {
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addSubAgent(oauthToken,addUserRequest)
            if (response?.code==100)
                 userAdded.postValue("SubAgent")
            else errorString.postValue(response?.message)
        }
    }


    /**
     * On success, posts userAdded before userAddedresponse. These are separate LiveData objects,
     * so each observer gets its own value.
     */
    fun addMerchant(addUserRequest: AddSubAgentMerchantRequest){
        viewModelScope.launch {
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addMerchant(oauthToken,addUserRequest)
            if (response?.code==100){
                userAdded.postValue("Merchant")
                userAddedresponse.postValue(response)
            }
            else errorString.postValue(response?.message)
        }
    }


    /**
     * Fourth step of the chain. It runs only after the address upload returns response == true,
     * and on success it passes image_sign to the final step.
     */
    private fun uploadlicenseimg(imgUri: Uri?, custId: Int?){
        viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)

            val signUpImageUploadResponse = repo.uploadPhotoProof(authToken,imgUri,mApplication, custId, ProofTypes.AISA_LICENSE)
            // A null response, or one whose response flag is not true, ends the chain here without
            // posting anything or reporting an error.
            signUpImageUploadResponse?.let {
                if (it.response== true){
                    uploadlicense.postValue(signUpImageUploadResponse)
                    uploadsignimg(image_sign,custId)
                }
            }
        }
    }

    /**
     * Third step: it runs after the photo upload succeeds and hands image_license to the license
     * step.
     */
    private fun uploadaddressimg(imgUri: Uri?, custId: Int?){
        viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)

            val signUpImageUploadResponse = repo.uploadPhotoProof(authToken,imgUri,mApplication,custId,  ProofTypes.ADDRESS_PROOF)
            signUpImageUploadResponse?.let {
                if (it.response== true){
                    uploadaddres.postValue(signUpImageUploadResponse)
                    uploadlicenseimg(image_license,custId)
                }
            }
        }
    }

     /**
      * Entry point of the upload chain. The custId given here is passed unchanged to every later
      * step, and each later upload starts only after the one before it succeeds.
      */
     fun uploadboardimg(imgUri: Uri?, custId: Int?){
        viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)

            val signUpImageUploadResponse = repo.uploadPhotoProof(authToken,imgUri,mApplication,custId,  ProofTypes.BOARD_RESOLUTION)
            signUpImageUploadResponse?.let {
                if (it.response== true){
                    uploadboard.postValue(signUpImageUploadResponse)
                    uploadphotoimg(image_photo,custId)
                }
            }
        }
    }


    // Last step of the upload chain: board -> photo -> address -> license -> sign
    private fun uploadsignimg(imgUri: Uri?, custId: Int?){
        viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)

            val signUpImageUploadResponse = repo.uploadPhotoProof(authToken,imgUri,mApplication, custId, ProofTypes.DIGITAL_SIGNATURE)
            signUpImageUploadResponse?.let {
                if (it.response== true){
                    uploadsign.postValue(signUpImageUploadResponse)
                }
            }
        }
    }
    /**
     * Second step, public so the chain can also be started from the photo. On success it continues
     * with image_address, then license and sign.
     */
    fun uploadphotoimg(imgUri: Uri?, custId: Int?){
        viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)

            val signUpImageUploadResponse = repo.uploadPhotoProof(authToken,imgUri,mApplication, custId, ProofTypes.COLOR_PHOTO)
            signUpImageUploadResponse?.let {
                if (it.response== true){
                    uploadphoto.postValue(signUpImageUploadResponse)
                    uploadaddressimg(image_address,custId)
                }
            }
        }
    }

    /**
     * Posts only the inner response payload on code 100, not the wrapper. A null response posts a
     * null message to errorString.
     */
    fun feesAndCommission(loginId: String?){
        viewModelScope.launch {
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addfeesAndCommission(oauthToken,loginId)
            if (response?.code==100)
                 feesCommisonResponse.postValue(response.response)
            else errorString.postValue(response?.message)
        }
    }
    
    /**
     * Sends the same authorisation request as stockTopupAuthorisation but leaves
     * topupAuthResponseList unchanged.
     */
    fun stockAuthorisation(topUpAuthorisationDetails: TopUpAuthorisationDetails?, agentId: String?){
        viewModelScope.launch { 
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val request = StockTopupAuthorisationRequest().apply {
                userId = agentId
                referenceNo = topUpAuthorisationDetails?.referenceNo
                // The status and currency ids are fixed values here, not taken from the details
                // object.
                statusId = 1
                currency = 1
            }
            val response = repo.stockTopupAuthorisation(oauthToken, request)
            authorisationResponse.postValue(response)
        }
    }

    /**
     * Posts the raw response first, whatever its code. Then, on code 100, it removes the
     * authorised entry from the pending list.
     */
    fun stockTopupAuthorisation(topUpAuthorisationDetails: TopUpAuthorisationDetails?, agentId: String?){
        viewModelScope.launch {
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val request = StockTopupAuthorisationRequest().apply {
                userId = agentId
                referenceNo = topUpAuthorisationDetails?.referenceNo
                statusId = 1
                currency = 1
            }
            val response = repo.stockTopupAuthorisation(oauthToken, request)
            authorisationResponse.postValue(response)
            when {
                response?.code == 100 -> {
                    // The list is copied into a new ArrayList rather than changed in place, so
                    // observers receive a new list instance without the authorised item.
                    val newList = ArrayList<TopUpAuthorisationDetails>()
                    topupAuthResponseList.value?.let { newList.addAll(it) }
                    // indexOf uses the equals of TopUpAuthorisationDetails to find the entry
                    // passed in.
                    newList.removeAt(newList.indexOf(topUpAuthorisationDetails))
                    topupAuthResponseList.postValue(newList)
                }
            }
        }
    }



    /**
     * A null response is ignored and nothing is posted. Code 100 with a null payload also leaves
     * the current list as it is.
     */
    fun getAuthorisationRequests(wallet :String){
        viewModelScope.launch {
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.getAuthorisationRequests(oauthToken,wallet )
            if (response != null) {
                when {
                    response.code== 100 -> {
                        response.response?.let {
                            topupAuthResponseList.postValue(it)
                        }
                    }
                    else -> {
                        errorString.postValue(response.message)
                    }
                }
            }
        }
    }

    /**
     * Posts the repository result whether it succeeded or failed, and null included, so the
     * observer must check the code itself.
     */
    fun getFeesAndCommission(senderWalletNo : String? ,receiverWalletNo : String? ,amt :Double?){
        viewModelScope.launch {
            val oauthToken = PrefUtils.getAuthToken(mApplication)
            val request  = FeeCommissionRequest().apply {
                senderWallet = senderWalletNo
                receiverWallet = receiverWalletNo
                amount = amt
            }
            val response = repo.getFeesCommission(oauthToken,request)
            feeCommissionResponseModel.postValue(response)
        }
    }

    /**
     * No auth token is sent. The request carries only the email, and the result goes to
     * mailSendResponse.
     */
    fun verifyMail(mail: String){
        viewModelScope.launch {
            val request = EmailRequest()
            request.email = mail
            val response = repo.verifyMail(request)
            mailSendResponse.postValue(response)
        }
    }

    /**
     * Sends the email together with the OTP the user typed. The result goes to
     * otpVerifiesResponse, separate from the send result.
     */
    fun verifyMailOtp(mail: String, otpTxt: String){
        viewModelScope.launch {
            val request = EmailRequest()
            request.email = mail
            request.otp = otpTxt
            val response = repo.verifyMailOtp(request)
            otpVerifiesResponse.postValue(response)
        }
    }


}
