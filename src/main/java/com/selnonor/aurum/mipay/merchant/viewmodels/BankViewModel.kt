/*
 * Runs the merchant app's bank, card and wallet operations and exposes each result as LiveData for
 * screens to observe. Each public action launches a coroutine in viewModelScope, reads the stored
 * auth token through PrefUtils, calls the matching BankRepo method and posts the response to a
 * field. Several actions share one output field, so an observer sees results from either call
 * without knowing which produced them. The bank list is fetched once when the ViewModel is built,
 * and apiCall tracks only the most recently launched job.
 */
package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnonor.aurum.mipay.merchant.api.AddBankRequest
import com.selnonor.aurum.mipay.merchant.api.AddCardRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneytoWalletResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.CardAndBankResponse
import com.selnonor.aurum.mipay.merchant.api.CheckApsCardResponse
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceRequest
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceResponse
import com.selnonor.aurum.mipay.merchant.api.DeleteBankorCardResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.PushMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferResponse
import com.selnonor.aurum.mipay.merchant.models.BankAccount
import com.selnonor.aurum.mipay.merchant.models.BankstoList
import com.selnonor.aurum.mipay.merchant.repository.BankRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BankViewModel(private var mApplication: Application) : AndroidViewModel(mApplication) {

    /**
     * One repository instance per ViewModel; every network call below goes through it.
     */
    private val repo = BankRepo()

    /**
     * Each launch overwrites this reference, so only the latest job stays reachable and earlier
     * ones keep running untracked. The init block assigns it before any caller can reach
     * cancelApiCalls, so that method never sees it uninitialized.
     */
    private lateinit var apiCall: Job
    var addBankRequest: AddBankRequest = AddBankRequest()
    /**
     * Filled by getCardsAndBanks and read in place by resetCardsBanksSelection.
     */
    var cardAndBankResponse: MutableLiveData<CardAndBankResponse> = MutableLiveData()
    /**
     * Filled only by loadAllBanks, which runs once from the init block.
     */
    val bankstoList = MutableLiveData<List<BankstoList>>()
    var apsAddCardResposneModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var addBankAccountsResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    /**
     * Receives results from both addMoneytoWallet and pullMoneyFromBank.
     */
    var addMoneytoWalletResponsemodel: MutableLiveData<AddMoneytoWalletResponse> =
        MutableLiveData()
    /**
     * Receives results from both pushMoneyToApsCard and pushMoneyToBank.
     */
    var pushMoneyToApsCardResponseModel: MutableLiveData<BaseResponse> = MutableLiveData()
    var thirdPartyTransferResponse: MutableLiveData<ThirdPartyTransferResponse> = MutableLiveData()
    var thirdPartyOtpResponse: MutableLiveData<OtpResponse> = MutableLiveData()
    var addMoneyOtpResponse: MutableLiveData<OtpResponse> = MutableLiveData()
    /**
     * Receives results from both checkBalance and checkBankBalance.
     */
    var checkBalanceResponse: MutableLiveData<CheckBalanceResponse> = MutableLiveData()
    /**
     * Shared by deleteCard and deleteBankAccount, so one observer handles both kinds of deletion.
     */
    var deleteBankorCardResponseModel: MutableLiveData<DeleteBankorCardResponse> =
        MutableLiveData()
    /**
     * Shared by getFeesAndCommissionFPW and getFeesAndCommissionPT, so the latest posted result
     * wins whichever call made it.
     */
    var feesAndCommissionResponseModel: MutableLiveData<FeesAndCommissionResponse> =
        MutableLiveData()
    var checkApsCardResponseModel: MutableLiveData<CheckApsCardResponse> = MutableLiveData()

    /**
     * These request objects live as long as the ViewModel. The action methods below take their
     * request as an argument rather than reading these fields.
     */
    var bankAccount: BankAccount = BankAccount()
    var addapsCard: AddCardRequest = AddCardRequest()
    var addMoneyRequest: AddMoneyRequest = AddMoneyRequest()
    var pushMoneyRequest: PushMoneyRequest = PushMoneyRequest()
    var thirdPartyTransferRequest: ThirdPartyTransferRequest = ThirdPartyTransferRequest()
    var thirdPartyOtpRequest: OtpRequest = OtpRequest()
    var pushPullOtpRequest: OtpRequest = OtpRequest()
    var checkBalanceRequest: CheckBalanceRequest = CheckBalanceRequest()


    /**
     * Because a ViewModel outlives configuration changes, the bank list is fetched once per
     * ViewModel, not once per screen rotation.
     */
    init {
        loadAllBanks()
    }

    /**
     * Clears the flags on the objects already held, without posting a new value, so observers get
     * no change notification. If no cards-and-banks response has arrived yet, value is null and
     * both blocks do nothing.
     */
    fun resetCardsBanksSelection() {
        cardAndBankResponse.value?.let { cardsBanksResponse ->
            cardsBanksResponse.cardsAndBanks.cards.forEach { card -> card.isSelected = false }
        }

        cardAndBankResponse.value?.let { cardBanksResponse ->
            cardBanksResponse.cardsAndBanks.banks.forEach { bank -> bank.isSelected = false }
        }

    }


    /**
     * Every action follows this shape. The token is read inside the coroutine on each call, so
     * whatever token is stored at that moment is sent.
     */
    fun addBankAccount(addBankRequest: AddBankRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addBankAccount(authToken, addBankRequest)
            // postValue hands the value to the main thread. If two results are posted before it
            // runs, observers receive only the later one.
            addBankAccountsResponse.postValue(response)
        }
    }

    /**
     * Private and called only from init; it sends no auth token, unlike the other requests.
     */
    private fun loadAllBanks() {
        apiCall = viewModelScope.launch {
            val banks = repo.getAllBanks()
            bankstoList.postValue(banks)
        }
    }

    fun addApsCard(apsCards: AddCardRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addApsCards(authToken, apsCards)
            apsAddCardResposneModel.postValue(response)
        }
    }

    /**
     * Its result shares a field with pullMoneyFromBank, so screens using both cannot tell the two
     * apart from the value alone.
     */
    fun addMoneytoWallet(addMoneyRequest: AddMoneyRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addMoneytoWallet(authToken, addMoneyRequest)
            addMoneytoWalletResponsemodel.postValue(response)
        }
    }

    fun pushMoneyToApsCard(pushMoneyRequest: PushMoneyRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.pushMoneyToApsCard(authToken, pushMoneyRequest)
            pushMoneyToApsCardResponseModel.postValue(response)
        }
    }

    fun thirdPartyTransfer(thirdPartyTransferRequest: ThirdPartyTransferRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.thirdPartyTransfer(authToken, thirdPartyTransferRequest)
            thirdPartyTransferResponse.postValue(response)
        }
    }

    /**
     * Requests the OTP for a third-party transfer; the transfer itself goes through
     * thirdPartyTransfer and posts to a different field.
     */
    fun thirdPartyOtpTransfer(thirdPartyOtpRequest: OtpRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.thirdPartyOtp(authToken, thirdPartyOtpRequest)
            thirdPartyOtpResponse.postValue(response)
        }
    }

    fun checkBalance(checkBalanceRequest: CheckBalanceRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.checkBalance(authToken, checkBalanceRequest)
            checkBalanceResponse.postValue(response)
        }
    }

    /**
     * Requests the OTP for adding money and posts to addMoneyOtpResponse, kept apart from the
     * third-party OTP field.
     */
    fun addMoneytoWalletOtp(addmoneyOtpRequest: OtpRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.addMoneyOtp(authToken, addmoneyOtpRequest)
            addMoneyOtpResponse.postValue(response)
        }
    }

    /**
     * Needs both the auth token and the stored customer id. The response it posts is what
     * resetCardsBanksSelection later edits.
     */
    fun getCardsAndBanks() {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val customerId = PrefUtils.getCustomerId(mApplication)
            val response = repo.getApsCardsAndBanks(authToken, customerId)
            cardAndBankResponse.postValue(response)
        }
    }

    /**
     * The nullable id is passed to the repository unchanged; this method does not check it.
     */
    fun deleteCard(apsCardId: String?) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.deleteCard(authToken, apsCardId)
            deleteBankorCardResponseModel.postValue(response)
        }
    }

    /**
     * Posts to the same field as deleteCard.
     */
    fun deleteBankAccount(bankId: String?) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.deleteBankAccount(authToken, bankId)
            deleteBankorCardResponseModel.postValue(response)
        }
    }

    /**
     * Calls a different repository method than pushMoneyToApsCard but posts to the same field.
     */
    fun pushMoneyToBank(pushMoneyRequest: PushMoneyRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.pushMoneyService(authToken, pushMoneyRequest)
            pushMoneyToApsCardResponseModel.postValue(response)
        }
    }

    /**
     * Calls a different repository method than addMoneytoWallet but posts to the same field.
     */
    fun pullMoneyFromBank(addMoneyRequest1: AddMoneyRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.pullMoneyService(authToken, addMoneyRequest1)
            addMoneytoWalletResponsemodel.postValue(response)
        }
    }

    /**
     * Cancels only the job launched last. Jobs still running from earlier calls go on until they
     * finish or viewModelScope is cleared.
     */
    fun cancelApiCalls() {
        apiCall.cancel()
    }

    /**
     * Uses a different repository endpoint than checkBalance but posts to the same
     * checkBalanceResponse field.
     */
    fun checkBankBalance(checkBalanceRequest: CheckBalanceRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.checkBankBalance(authToken, checkBalanceRequest)
            checkBalanceResponse.postValue(response)
        }
    }

    fun getFeesAndCommissionFPW(req: FeeCommissionRequest) {
        apiCall = viewModelScope.launch {
            val auhToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.getFeesAndCommissionFPW(auhToken, req)
            feesAndCommissionResponseModel.postValue(response)
        }
    }

    fun getFeesAndCommissionPT(req: FeeCommissionRequest) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.getFeesAndCommissionPT(authToken, req)
            feesAndCommissionResponseModel.postValue(response)
        }
    }

    /**
     * Sends the raw card number string to the repository; any formatting or validation happens
     * outside this method.
     */
    fun checkApsCard(cardNumber: String) {
        apiCall = viewModelScope.launch {
            val authToken = PrefUtils.getAuthToken(mApplication)
            val response = repo.checkApsCard(authToken, cardNumber)
            checkApsCardResponseModel.postValue(response)
        }
    }


}
