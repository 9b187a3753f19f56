/*
 * Drives beneficiary search, token verification, payment marking and login for the UI, each run as
 * a coroutine in viewModelScope that calls BeneficiaryRepo and posts its result to a LiveData
 * field. Search, verify and payment first read the auth token saved through PrefUtils, which login
 * writes, so they rely on an earlier login having stored one. All four share
 * shouldShowProgressBar, setting it true before the request and false once the coroutine ends.
 */
package com.selnonor.aurum.mipay.merchant.dcms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.dcms.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.dcms.api.TokenVerifyRequest
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.launch

class BeneficiaryViewModel(private val mApplication: Application) :
    AndroidViewModel(mApplication) {

    private val repo = BeneficiaryRepo()
    val shouldShowProgressBar = MutableLiveData<Boolean>()
    val beneficiaryList = MutableLiveData<List<Beneficiary>>()
    /**
     * Holds the current search results; observers only ever receive copies of it, never this
     * mutable list itself.
     */
    private val backupList = mutableListOf<Beneficiary>()
    val isTokenVerified = MutableLiveData<Boolean>()
    val isPaid = MutableLiveData<Boolean>()
    private val size = 25
    private var page = 0
    private var reachedEndOfList = false

    fun searchBeneficiary(searchToken: String) {
        // The repo returns at most one beneficiary per search, so this ends with zero or one
        // entry; a null result leaves the list empty.
        val tempList = mutableListOf<Beneficiary>()

        // Clearing and posting first empties the shown list before the search starts; each post
        // is a copy, so ListAdapter sees a new list when the search finishes.
        backupList.clear()
        beneficiaryList.postValue(backupList.toList())
        shouldShowProgressBar.postValue(true)

        viewModelScope.launch {
            val token = PrefUtils.getDcmsAuthToken(mApplication)
            repo.searchBeneficiaryOnline(token, searchToken)?.let { tempList.add(it) }
            backupList.addAll(tempList)
            beneficiaryList.postValue(backupList.toList())
            shouldShowProgressBar.postValue(false)
        }
    }


    /**
     * Sends the beneficiary's id together with the token the user typed, and posts whatever the
     * repo returns to isTokenVerified for the screen to observe.
     */
    fun verifyToken(beneficiary: Beneficiary, enteredToken: String) {

        shouldShowProgressBar.postValue(true)

        viewModelScope.launch {
            val token = PrefUtils.getDcmsAuthToken(mApplication)

            val tokenVerifyRequest =
                TokenVerifyRequest(beneficiary.beneficiaryId, enteredToken)

            val result = repo.verifyTokenOnline(token, tokenVerifyRequest)
            isTokenVerified.postValue(result)

            shouldShowProgressBar.postValue(false)
        }

    }


    /**
     * Marks the beneficiary as paid by id; the repo's result goes to isPaid.
     */
    fun setPayment(beneficiary: Beneficiary) {
        shouldShowProgressBar.postValue(true)

        viewModelScope.launch {
            val token = PrefUtils.getDcmsAuthToken(mApplication)
            val beneficiaryId = beneficiary.beneficiaryId
            val result = repo.setPaymentStatusOnline(token, beneficiaryId)
            isPaid.postValue(result)
            shouldShowProgressBar.postValue(false)
        }

    }

    fun login() {

        shouldShowProgressBar.postValue(true)

        viewModelScope.launch {
            val loginRequest = LoginRequest("sample_user", "PASSWORD_PLACEHOLDER")
            val result = repo.login(loginRequest)
            // A non-empty returned value becomes the auth token that the search, verify and payment
            // calls read.
            if (!result.isNullOrEmpty()) {
                PrefUtils.putDcmsAuthToken(mApplication, result)
            }
            shouldShowProgressBar.postValue(false)
        }

    }
}
