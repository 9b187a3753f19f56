/*
 * Runs blocking fetch and submit helpers on Dispatchers.IO and returns their results to coroutine
 * callers. The lookup methods for nationalities, countries, languages and firm types create a new
 * ArrayList, pass it to a same-named overload that fills it, and return it once withContext
 * completes. The request methods pass an empty Ref.ObjectRef as an out-parameter and return its
 * element, which stays null unless the helper assigns it. The class has no fields, so calls need
 * no order and never share a list or holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import android.app.Application
import android.net.Uri
import com.selnonor.aurum.mipay.merchant.api.AuthorisationResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferAuthorisation
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.api.SignUpIndImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.TransferDetailsResponse
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.FirmTypes
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class MoneyTransferRepo {

    suspend fun getNationality()
    : List<Nationality>{
        val calList = ArrayList<Nationality>()

        // withContext waits for the block to finish, so calList has its final contents by the
        // return below. The fetch swallows its own exceptions.
        withContext(Dispatchers.IO) {
            getNationality(calList)
        }
        return calList
    }

    suspend fun getCountries()
    : List<Country>{
        // A new list is made on every call, so repeated calls never pile up entries; if the helper
        // adds nothing, the caller gets an empty list, not null.
        val calList = ArrayList<Country>()

        withContext(Dispatchers.IO) {
            getCountries(calList)
        }
        return calList
    }

    suspend fun getLanguages()
    : List<Languages>{
        val calList = ArrayList<Languages>()

        withContext(Dispatchers.IO) {
            getLanguages(calList)
        }
        return calList
    }
    /**
     * Same shape as the other lookups: an empty result comes back as an empty list.
     */
    suspend fun getFirmTypes()
            : List<FirmTypes>{
        val calList = ArrayList<FirmTypes>()

        withContext(Dispatchers.IO) {
            getFirmTypes(calList)
        }
        return calList
    }








    /**
     * The remote result is returned as is. The helpers swallow failures, so a failed call comes
     * back as null.
     */
    suspend fun senderMoneyTransfer(
        authKey: String,
        moneyTransferRequest: MoneyTransferRequest
    ): BaseResponse? {
        return withContext(Dispatchers.IO) {
            // The also block runs the helper before element is read, so the read sees whatever the
            // helper stored.
            Ref.ObjectRef<BaseResponse>().also { senderMoneyTransfer(authKey, moneyTransferRequest, it) }.element
        }
    }




    suspend fun getMtrnResponse(
        authKey: String,
        pinBlock: String,
        userId: String?
    ): MtrnResponseModel? {
        return withContext(Dispatchers.IO) {
            // A null userId is passed to the helper unchanged.
            Ref.ObjectRef<MtrnResponseModel>().also { getMtrnResponse(authKey, pinBlock, userId, it) }.element
        }
    }



    suspend fun getDetailsbyRefno(authKey: String, refNo: String): TransferDetailsResponse? {
        return withContext(Dispatchers.IO) {
            // The result is null whenever the helper leaves the holder unset.
            Ref.ObjectRef<TransferDetailsResponse>().also { getDetailsbyRefno(authKey, refNo, it) }.element
        }
    }




    suspend fun authoriseTransfer(
        authKey: String,
        authorisationRequest: MoneyTransferAuthorisation
    ): AuthorisationResponse? {
        return withContext(Dispatchers.IO) {
            Ref.ObjectRef<AuthorisationResponse>().also { authoriseTransfer(authKey, authorisationRequest, it) }.element
        }
    }




    suspend fun uploadCAFProof(
        uri: Uri?,
        application: Application, customerId :Int
    ): SignUpIndImageUploadResponse? {
        return withContext(Dispatchers.IO) {
            // The helper takes application before uri, the reverse of this method's parameters, so
            // keep that order when changing either signature.
            Ref.ObjectRef<SignUpIndImageUploadResponse>().also { uploadCAFProof(application, uri, customerId, it) }.element
        }
    }




    suspend fun uploadProofImages(
        uri: Uri?,
        application: Application, customerId :Int?
    ): SignUpIndImageUploadResponse? {
        return withContext(Dispatchers.IO) {
            // This delegates to uploadProofImagesBody rather than a same-named overload, and a
            // null customerId is passed through.
            Ref.ObjectRef<SignUpIndImageUploadResponse?>().also { uploadProofImagesBody(application, uri, customerId, it) }.element
        }
    }



    suspend fun updateCustomer(
        authKey: String, signUpRequest: SignUpRequest
    ): SignUpResponse? {
        return withContext(Dispatchers.IO) {
            // The same holder pattern applies: a null return means the helper stored nothing.
            Ref.ObjectRef<SignUpResponse>().also { updateCustomer(authKey, signUpRequest, it) }.element
        }
    }




    suspend fun receiverAuthorisation(
        authKey: String,
        authorisationRequest: MoneyTransferAuthorisation
    ): AuthorisationResponse? {
        return withContext(Dispatchers.IO) {
            // This has the same signature as authoriseTransfer and receiveMoneyAuthorization but
            // calls a different helper, so these calls cannot be swapped.
            Ref.ObjectRef<AuthorisationResponse>().also { receiverAuthorisation(authKey, authorisationRequest, it) }.element
        }
    }




    suspend fun receiveMoneyAuthorization(
        authKey: String,
        authorisationRequest: MoneyTransferAuthorisation
    ): AuthorisationResponse? {
        return withContext(Dispatchers.IO) {
            // This is the third authorisation call with this request type, and it is routed to its
            // own helper.
            Ref.ObjectRef<AuthorisationResponse>().also { receiveMoneyAuthorization(authKey, authorisationRequest, it) }.element
        }
    }






}
