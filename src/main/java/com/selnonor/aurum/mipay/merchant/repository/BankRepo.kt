/*
 * Exposes bank, card, wallet, transfer, OTP, balance and fee operations as suspend functions. Each
 * one creates a fresh holder, runs its worker on Dispatchers.IO and returns whatever the worker
 * placed in the holder. Nothing is shared between calls, and the class has no fields. Three
 * methods seed the holder with an empty response and so return a non-null value; the others leave
 * it empty and return null when nothing is stored. getAllBanks is the one non-suspend member and
 * builds a fixed list without any I/O.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.AddBankRequest
import com.selnonor.aurum.mipay.merchant.api.AddCardRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneytoWalletResponse
import com.selnonor.aurum.mipay.merchant.api.ApsCardResposne
import com.selnonor.aurum.mipay.merchant.api.BankAccountsResponse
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
import com.selnonor.aurum.mipay.merchant.models.BankstoList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each public suspend method follows one pattern: create a Ref.ObjectRef holder, run the matching
 * top-level helper on Dispatchers.IO, then return the holder's element. Callers may invoke these
 * from the main dispatcher because the blocking work is moved off it.
 */
class BankRepo {

    suspend fun addBankAccount(
        authKey: String,
        addBankRequest: AddBankRequest
    ) : BaseResponse
    {
        // The holder is local to this call, so two concurrent calls never see each other's result.
        val bankAcount: Ref.ObjectRef<BaseResponse> = Ref.ObjectRef<BaseResponse>()
        // Seeded with an empty response so the caller gets a non-null BaseResponse even when
        // addBankAccount never assigns a result.
        bankAcount.element = BaseResponse()

        // withContext suspends the caller until the block completes, so the return below reads the
        // holder only after the helper has finished.
        withContext(Dispatchers.IO){
            // This helper takes the request first, then the key, then the holder. Several sibling
            // helpers take the key first, so check each helper's own order when editing a call.
            addBankAccount(addBankRequest,authKey,bankAcount)
        }

        return bankAcount.element
    }

    suspend fun getBankAccountList(
        authKey: String
        ) : BankAccountsResponse
    {
        val bankAccount : Ref.ObjectRef<BankAccountsResponse> = Ref.ObjectRef<BankAccountsResponse>()
        // Seeded the same way as addBankAccount, so the declared non-null return type holds even
        // when the helper stores nothing.
        bankAccount.element = BankAccountsResponse()

        withContext(Dispatchers.IO){
            getBankAccountList(authKey,bankAccount)
        }

        return bankAccount.element
    }

    suspend fun getApsCardsList(
        authKey: String,
        custid: String?) : ApsCardResposne?{
        // Unseeded holder: a null return means the helper stored no response. custid may be null
        // and is forwarded as it is.
        val apsCardsList : Ref.ObjectRef<ApsCardResposne> = Ref.ObjectRef<ApsCardResposne>()

        withContext(Dispatchers.IO){
            getApsCardsList(authKey,custid,apsCardsList)
        }

        return apsCardsList.element
    }


    /**
     * Builds a fixed single-entry list on every call. It makes no request and needs no auth key,
     * so it can run on any dispatcher.
     */
    fun getAllBanks(): List<BankstoList> {
        return listOf(BankstoList("1","Afghan United Bank","https://t4.ftcdn.net/jpg/03/83/25/83/240_F_383258331_D8imaEMl8Q3lf7EKU2Pi78Cn0R7KkW9o.jpg"))
    }


    suspend fun addApsCards(authKey: String,
                            apsCards: AddCardRequest)  : BaseResponse {
        val respone : Ref.ObjectRef<BaseResponse> = Ref.ObjectRef<BaseResponse>()
        // Seeded so callers always receive a BaseResponse object even if addApsCards stores
        // nothing.
        respone.element = BaseResponse()

        withContext(Dispatchers.IO){
            // As in addBankAccount, the request comes before the key.
            addApsCards(apsCards,authKey,respone)
        }

        return respone.element
    }

    suspend fun addMoneytoWallet(authkey: String,
                                 addMoneyRequest: AddMoneyRequest):AddMoneytoWalletResponse?{
        // Not seeded: if addMoneytoWallet does not assign element, this method returns null.
        val response : Ref.ObjectRef<AddMoneytoWalletResponse> = Ref.ObjectRef<AddMoneytoWalletResponse>()

        withContext(Dispatchers.IO){
            // Same request type as pullMoneyService and the same response type, but a different
            // helper runs here.
            addMoneytoWallet(addMoneyRequest,authkey,response)
        }
        return response.element
    }

    /**
     * Shares its request and response types with pushMoneyService. The two differ only in which
     * helper runs.
     */
    suspend fun pushMoneyToApsCard(authkey: String,
                                   pushMoneyRequest: PushMoneyRequest):BaseResponse?{
        val response : Ref.ObjectRef<BaseResponse> = Ref.ObjectRef<BaseResponse>()

        withContext(Dispatchers.IO){
            // A null return means the helper left the holder unassigned; the caller has to handle
            // that case.
            pushMoneyToApsCard(pushMoneyRequest,authkey,response)
        }

        return response.element
    }

    suspend fun thirdPartyTransfer(authkey: String, thirdPartyTransferRequest: ThirdPartyTransferRequest):ThirdPartyTransferResponse?{
        val response : Ref.ObjectRef<ThirdPartyTransferResponse> = Ref.ObjectRef<ThirdPartyTransferResponse>()

        withContext(Dispatchers.IO){
            // The request comes before the key, the same order as the add and push helpers.
            thirdPartyTransfer(thirdPartyTransferRequest,authkey,response)
        }

        return response.element

    }

    /**
     * Same OtpRequest and OtpResponse types as addMoneyOtp. Only the helper differs, so pick the
     * method by the flow it belongs to.
     */
    suspend fun thirdPartyOtp(authkey: String, thirdPartyOtpRequest: OtpRequest):OtpResponse?{
        val response : Ref.ObjectRef<OtpResponse> = Ref.ObjectRef<OtpResponse>()

        withContext(Dispatchers.IO){
            thirdPartyOtp(thirdPartyOtpRequest,authkey,response)
        }

        return response.element

    }

    /**
     * Same request and response types as checkBankBalance, with the same null-when-unassigned
     * result.
     */
    suspend fun checkBalance(authkey: String, checkBalanceRequest: CheckBalanceRequest):CheckBalanceResponse?{
        val response : Ref.ObjectRef<CheckBalanceResponse> = Ref.ObjectRef<CheckBalanceResponse>()

        withContext(Dispatchers.IO){
            checkBalance(checkBalanceRequest,authkey,response)
        }

        return response.element

    }

    suspend fun addMoneyOtp(authkey: String, addMoneyOtpRequest: OtpRequest):OtpResponse?{
        val response : Ref.ObjectRef<OtpResponse> = Ref.ObjectRef<OtpResponse>()

        withContext(Dispatchers.IO){
            addMoneyOtp(addMoneyOtpRequest,authkey,response)
        }

        return response.element

    }

    /**
     * The key comes first, then the possibly-null customer id, matching the order in
     * getApsCardsList.
     */
    suspend fun getApsCardsAndBanks(authKey: String,custid: String?):CardAndBankResponse?{
        val response : Ref.ObjectRef<CardAndBankResponse> = Ref.ObjectRef<CardAndBankResponse>()

        withContext(Dispatchers.IO){
            getApsCardsAndBanks(authKey,custid,response)
        }

        return response.element

    }

    /**
     * The auth key is non-null here while the card id may be null; the worker receives both
     * unchanged.
     */
    suspend fun deleteCard(authKey: String,apsCardId: String?):DeleteBankorCardResponse?{
        val response : Ref.ObjectRef<DeleteBankorCardResponse> = Ref.ObjectRef<DeleteBankorCardResponse>()

        withContext(Dispatchers.IO){
            // The key is first, as in the list and lookup helpers, rather than after a request
            // object.
            deleteCard(authKey,apsCardId,response)
        }

        return response.element
    }

    /**
     * Same shape as deleteCard, with the bank id in place of the card id. Both may be null and are
     * passed through unchanged.
     */
    suspend fun deleteBankAccount(authKey: String,bankId: String?):DeleteBankorCardResponse?{
        val response : Ref.ObjectRef<DeleteBankorCardResponse> = Ref.ObjectRef<DeleteBankorCardResponse>()

        withContext(Dispatchers.IO){
            deleteBankAccount(authKey,bankId,response)
        }

        return response.element
    }

    suspend fun pushMoneyService(authkey: String, pushMoneyRequest: PushMoneyRequest):BaseResponse?{
        val response : Ref.ObjectRef<BaseResponse> = Ref.ObjectRef<BaseResponse>()

        withContext(Dispatchers.IO){
            // The request comes before the key, matching pushMoneyToApsCard's call.
            pushMoneyService(pushMoneyRequest,authkey,response)
        }

        return response.element
    }

    /**
     * Reuses AddMoneyRequest and AddMoneytoWalletResponse from addMoneytoWallet. The returned
     * value is null unless the helper assigns one.
     */
    suspend fun pullMoneyService(authkey: String, pullMoneyRequest: AddMoneyRequest): AddMoneytoWalletResponse?{
        val response : Ref.ObjectRef<AddMoneytoWalletResponse> = Ref.ObjectRef<AddMoneytoWalletResponse>()

        withContext(Dispatchers.IO){
            pullMoneyService(pullMoneyRequest,authkey,response)
        }

        return response.element

    }

    suspend fun checkBankBalance(authkey: String, checkBalanceRequest: CheckBalanceRequest):CheckBalanceResponse?{
        val response : Ref.ObjectRef<CheckBalanceResponse> = Ref.ObjectRef<CheckBalanceResponse>()

        withContext(Dispatchers.IO){
            // The request comes before the key, matching checkBalance's helper call.
            checkBankBalance(checkBalanceRequest,authkey,response)
        }

        return response.element

    }

    /**
     * Fee lookup that takes the key first, then the request. It shares types with
     * getFeesAndCommissionPT, and only the helper differs.
     */
    suspend fun getFeesAndCommissionFPW(authKey:String,req:FeeCommissionRequest):FeesAndCommissionResponse?{
        val response : Ref.ObjectRef<FeesAndCommissionResponse> = Ref.ObjectRef<FeesAndCommissionResponse>()

        withContext(Dispatchers.IO){
            getFeesAndCommissionFPW(authKey,req,response)
        }

        return response.element

    }

    /**
     * Mirrors getFeesAndCommissionFPW. A null return means no fee response was stored.
     */
    suspend fun getFeesAndCommissionPT(authKey:String,req:FeeCommissionRequest):FeesAndCommissionResponse?{
        val response : Ref.ObjectRef<FeesAndCommissionResponse> = Ref.ObjectRef<FeesAndCommissionResponse>()

        withContext(Dispatchers.IO){
            getFeesAndCommissionPT(authKey,req,response)
        }

        return response.element

    }

    /**
     * cardNumber is passed through as given; any format checks happen in checkApsCard, not
     * here.
     */
    suspend fun checkApsCard(authKey: String,cardNumber: String):CheckApsCardResponse?{
        // Unseeded, so a null result means the card check stored nothing.
        val response : Ref.ObjectRef<CheckApsCardResponse> = Ref.ObjectRef<CheckApsCardResponse>()

        withContext(Dispatchers.IO){
            checkApsCard(authKey,cardNumber,response)
        }

        return response.element

    }

}
