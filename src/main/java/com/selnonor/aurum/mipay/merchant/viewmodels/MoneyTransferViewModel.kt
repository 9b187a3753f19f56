/*
 * Backs the money transfer, receiver authorisation and customer sign-up screens by running
 * repository calls in viewModelScope and publishing each result through its own LiveData field.
 * Creating the view model starts four coroutines that fetch lookup lists for languages, countries,
 * nationalities and firm types. Each request method reads the auth token from PrefUtils when it is
 * called, passes it with the caller's request to the matching MoneyTransferRepo method, and posts
 * the result with postValue, which delivers it to observers on the main thread. Sign-up proofs are
 * uploaded as a chain of three calls, and the URI fields for the later steps must be set before
 * the chain starts.
 */
package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.api.AuthorisationResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BasicCustomerDetails
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferAuthorisation
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.TransferDetailsResponse
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.FirmTypes
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.repository.MoneyTransferRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.launch

class MoneyTransferViewModel(private var mApplication: Application) :
    AndroidViewModel(mApplication) {
    val repo = MoneyTransferRepo()
    val nationalityList = MutableLiveData<List<Nationality>>()
    val countryList = MutableLiveData<List<Country>>()
    val languageList = MutableLiveData<List<Languages>>()
    val firmTypeList = MutableLiveData<List<FirmTypes>>()
    /**
     * Set to true only when the CAF upload, the last step of the proof chain, reports success;
     * nothing here ever sets it to false.
     */
    var registrationSuccesfull = MutableLiveData<Boolean>()

    /**
     * These request objects hold values shared across screens; the transfer and authorisation
     * methods below take their request as a parameter rather than reading these fields.
     */
    var moneyTransferRequest = MoneyTransferRequest()
    var authorisationRequest = MoneyTransferAuthorisation()
    var receiverDetails = BasicCustomerDetails()
    var refNo = ""
    var signUpRequest = SignUpRequest()

    var senderMoneyTransferResponseModel = MutableLiveData<BaseResponse>()
    var mtrnMoneyTransferResponseModel = MutableLiveData<MtrnResponseModel>()
    var transferDetailsModel = MutableLiveData<TransferDetailsResponse>()
    var authorisationResponseModel = MutableLiveData<AuthorisationResponse>()
    var signUpResponseModel = MutableLiveData<SignUpResponse>()
    var receiverAuthorisationResponseModel = MutableLiveData<AuthorisationResponse>()
    var receiverMoneyAuthorisationResponseModel = MutableLiveData<AuthorisationResponse>()


    /**
     * Each load runs in its own coroutine, so each list is posted when its own fetch finishes and
     * no fetch waits for another.
     */
    init {
        loadlanguages()
        loadcountries()
        loadNationality()
        loadFirmTypes()
    }

    /**
     * The upload chain reads signUpIDProof2 and signUpCAFProof when it reaches those steps. Assign
     * them before calling uploadIndIDProofPhoto1, because a null value is passed on to the
     * repository unchanged.
     */
    var signUpIDProof1: Uri? = null
    var signUpIDProof2: Uri? = null
    var signUpCAFProof: Uri? = null

    fun loadNationality() {
        viewModelScope.launch {
            val list = repo.getNationality()
            nationalityList.postValue(list)
        }
    }

    fun loadcountries() {
        viewModelScope.launch {
            val list = repo.getCountries()
            countryList.postValue(list)
        }
    }

    fun loadlanguages() {
        viewModelScope.launch {
            val list = repo.getLanguages()
            languageList.postValue(list)
        }
    }

    fun loadFirmTypes() {
        viewModelScope.launch {
            val list = repo.getFirmTypes()
            firmTypeList.postValue(list)
        }
    }

    // Proofs are uploaded in sequence: ID proof 1, ID proof 2, then the CAF proof
    fun uploadIndIDProofPhoto1(imageUri: Uri?, customerID: Int) {
        viewModelScope.launch {
            // If the repository returns null, the also block is skipped and the chain stops
            // without posting anything. The next upload starts only when response is true, so a
            // failed first upload means the later uploads never run and registrationSuccesfull is
            // never posted.
            repo.uploadProofImages(imageUri, mApplication, customerID)?.also {
                Log.e("response324d", Gson().toJson(it))
                if (it.response) {
                    // The second step uses the current value of the signUpIDProof2 field, not a
                    // parameter, so a change to that field before this point takes effect.
                    uploadIndIDProofPhoto2(signUpIDProof2, customerID)
                    Log.e("jhis", "succeshg")
                }
            }
        }
    }

    private fun uploadIndIDProofPhoto2(imageUri: Uri?, customerID: Int) {
        viewModelScope.launch {
            repo.uploadProofImages(imageUri, mApplication, customerID)?.also {
                Log.e("response324d", Gson().toJson(it))
                if (it.response) {
                    // The CAF step likewise reads the signUpCAFProof field at this moment.
                    uploadCAFproof(signUpCAFProof, customerID)

                }
            }
        }
    }

    /**
     * This method is public, so calling it directly runs only the final step and can post
     * registrationSuccesfull without the two ID proof uploads.
     */
    fun uploadCAFproof(imgUri: Uri?, customerID: Int) {
        viewModelScope.launch {
            repo.uploadCAFProof(imgUri, mApplication, customerID)?.also {
                if (it.response) {
                    registrationSuccesfull.postValue(true)
                }
            }

        }
    }

    fun senderMoneyTransfer(
        moneyTransferRequest: MoneyTransferRequest
    ) {
        viewModelScope.launch {
            // The token is read again on every call, so a token stored after the view model was
            // created is still picked up.
            val token = PrefUtils.getAuthToken(mApplication)
            repo.senderMoneyTransfer(token, moneyTransferRequest).let {
                senderMoneyTransferResponseModel.postValue(it)
            }

        }
    }

    fun getMoneyTransferRequest(pinBlock: String) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            // The customer id comes from stored preferences, not from the caller, and goes to the
            // server together with the pin block the caller supplies.
            val customerId = PrefUtils.getCustomerId(mApplication)
            repo.getMtrnResponse(token, pinBlock, customerId).let {
                mtrnMoneyTransferResponseModel.postValue(it)
            }
        }
    }

    fun getTransferRequestByRefno(refNo: String) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            repo.getDetailsbyRefno(
                token,
                refNo
            ).let { transferDetailsModel.postValue(it) }
        }
    }

    fun authoriseTransfer(authorisationRequest: MoneyTransferAuthorisation) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            repo.authoriseTransfer(
                token,
                authorisationRequest
            ).let { authorisationResponseModel.postValue(it) }

        }
    }

    fun updateCustomer(signUpRequest: SignUpRequest) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            repo.updateCustomer(
                token,
                signUpRequest
            ).let {
                signUpResponseModel.postValue(it)
            }
        }
    }

    /**
     * This call and receiveMoneyAuthorization take the same request type but post to separate
     * LiveData fields, so each screen can observe only its own result.
     */
    fun receiverAuthorisation(authorisationRequest: MoneyTransferAuthorisation) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            repo.receiverAuthorisation(token, authorisationRequest).let {
                receiverAuthorisationResponseModel.postValue(it)
            }
        }
    }

    fun receiveMoneyAuthorization(authorisationRequest: MoneyTransferAuthorisation) {
        viewModelScope.launch {
            val token = PrefUtils.getAuthToken(mApplication)
            repo.receiveMoneyAuthorization(
                token,
                authorisationRequest
            ).let { receiverMoneyAuthorisationResponseModel.postValue(it) }
        }
    }


}
