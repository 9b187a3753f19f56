package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.selnonor.aurum.mipay.merchant.api.AirTimeTopUpStatus
import com.selnonor.aurum.mipay.merchant.api.ApsExistsResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.repository.HomeRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Each call fetches the stored auth token, runs the repository request and
// posts the result to the matching response model.
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be assigned before any request method runs, or the launched coroutine fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var repo: HomeRepo
    /**
     * Holds only the most recently launched request. Reassigning it does not cancel the earlier
     * job, so overlapping calls all run and each posts its own result.
     */
    private var apiCall: Job? = null
    /**
     * Read inside every coroutine to look up the auth token, so it must be set before the first
     * request.
     */
    lateinit var mApplication: Application

    fun cashInTransfer(cashInTransactionRequest: CashInTransactionRequest) {
        // viewModelScope cancels this job when the ViewModel is cleared, so a late response may
        // never be posted.
        apiCall = viewModelScope.launch {
            // The token is read at launch time rather than cached, so a token stored after an
            // earlier call is used here.
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashInTransfer(cashInTransactionRequest, authenticationToken)
            cashInResponseModel.postValue(res)
        }
    }

    /**
     * Posts to the same model as cashInTransfer, so an observer cannot tell which transfer
     * produced a result.
     */
    fun cashInBankTransfer(cashInTransactionRequest: CashInTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashInBankTransfer(cashInTransactionRequest, authenticationToken)
            cashInResponseModel.postValue(res)
        }
    }

    fun cashOutTransfer(cashOutTransactionRequest: CashOutTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashOutTransfer(cashOutTransactionRequest, authenticationToken)
            cashOutResponseModel.postValue(res)
        }
    }

    fun cashOutBankTransfer(cashOutTransactionRequest: CashOutTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashOutBankTransfer(cashOutTransactionRequest, authenticationToken)
            cashOutResponseModel.postValue(res)
        }
    }

    fun checkApsExists(walletNo: String) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.checkApsExists(walletNo, authenticationToken)
            checkApsExistResponseModel.postValue(res)
        }
    }

    fun cashOutOtp(otpRequest: OtpRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.cashoutOtp(otpRequest, authenticationToken)
            otpResponseModel.postValue(res)
        }
    }

    /**
     * Shares cashOutResponseModel with the other cash-out calls.
     */
    fun selfCashOutTransfer(cashOutTransactionRequest: CashOutTransactionRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            val res = repo.selfCashOutTransfer(cashOutTransactionRequest, authenticationToken)
            cashOutResponseModel.postValue(res)
        }
    }

    fun rechargeStatus(reqId:RechargeStatusRequest) {
        apiCall = viewModelScope.launch {
            val authenticationToken = PrefUtils.getAuthToken(mApplication)
            // Unlike the other repository calls, this one takes the token first and the request
            // second.
            val res = repo.getRechargeStatus(authenticationToken,reqId)
            rechargeStatusResponseModel.postValue(res)
        }
    }
}
