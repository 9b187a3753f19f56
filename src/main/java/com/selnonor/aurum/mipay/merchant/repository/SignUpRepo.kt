/*
 * A stateless repository that exposes the sign-up, lookup, verification, upload and password-reset
 * requests as suspend functions. Each public function creates a fresh holder for its result,
 * switches to Dispatchers.IO, and calls a private loader that hands the holder to a package-level
 * function. It then reads the holder once the block has finished. Calls share no fields, so they
 * can run in any order or at the same time. The only ordering that matters is inside a single
 * call: the holder is read only after withContext has returned.
 */
package com.selnonor.aurum.mipay.merchant.repository

import android.app.Application
import android.net.Uri
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneNumberResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import com.selnonor.aurum.mipay.merchant.api.FindWalletAccountRequest
import com.selnonor.aurum.mipay.merchant.api.Province
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpIndImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.UpdateSignatoryResponse
import com.selnonor.aurum.mipay.merchant.api.WalletAccountResponse
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.FirmTypes
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each public call follows one pattern. A private loader passes a holder (a list or a
 * Ref.ObjectRef) to the top-level function that makes the request, which fills the holder. The
 * public suspend function runs the loader on Dispatchers.IO and then returns whatever the holder
 * contains once withContext returns. If the request failed, the caller gets the initial
 * holder value: an empty list or null.
 */
class SignUpRepo {

    /**
     * The member getNationality takes no arguments, so this one-argument call resolves to the
     * package-level function of the same name and does not recurse.
     */
    private suspend fun loadNationalities(list: ArrayList<Nationality>) {
        getNationality(list)
    }
    /**
     * Returns an empty list, not null, when the request has not filled it.
     */
    suspend fun getNationality(): List<Nationality>{
        val mutableList = mutableListOf<Nationality>()
        // The cast works because mutableListOf creates an ArrayList on the JVM. The loader
        // receives this same list object, not a copy.
        withContext(Dispatchers.IO){loadNationalities(mutableList as ArrayList<Nationality>)}
        // Returns the list that the loader was given, so any items added before withContext
        // returned are visible here.
        return mutableList
    }

    /**
     * As with nationalities, the list argument sends the call to the package-level getProvinces
     * rather than the no-argument member.
     */
    private suspend fun loadProvinces(list: ArrayList<Province>) {
        getProvinces(list)
    }
    suspend fun getProvinces(): List<Province>{
        val mutableList = mutableListOf<Province>()
        withContext(Dispatchers.IO){loadProvinces(mutableList as ArrayList<Province>)}
        return mutableList
    }
    private suspend fun loadCountries(list: ArrayList<Country>) {
        getCountries(list)
    }
    suspend fun getCountries(): List<Country>{
        val mutableList = mutableListOf<Country>()
        withContext(Dispatchers.IO){loadCountries(mutableList as ArrayList<Country>)}
        return mutableList
    }

    private suspend fun loadLanguages(list: ArrayList<Languages>) {
        getLanguages(list)
    }
    suspend fun getLanguages(): List<Languages>{
        val mutableList = mutableListOf<Languages>()
        withContext(Dispatchers.IO){loadLanguages(mutableList as ArrayList<Languages>)}
        return mutableList
    }

    private suspend fun loadFirmTypes(list: ArrayList<FirmTypes>) {
        getFirmTypes(list)
    }
    suspend fun getFirmTypes(): List<FirmTypes>{
        val mutableList = mutableListOf<FirmTypes>()
        withContext(Dispatchers.IO){loadFirmTypes(mutableList as ArrayList<FirmTypes>)}
        return mutableList
    }

    /**
     * The holder is written only when a reply arrives, so any other outcome leaves the value the
     * caller created it with.
     */
    private suspend fun loadCheckEmailAddress(type: String, emailAString: String, checkEmailResponse: Ref.ObjectRef<CheckEmailResponse?>) {
        // This call has three arguments and the member has two, so it resolves to the
        // package-level function. Here the type comes first.
        checkEmailAddress(type, emailAString, checkEmailResponse)
    }
    /**
     * The public order is (email, type), but the loader takes (type, email). For example,
     * checkEmailAddress(e, t) reaches the loader as (t, e).
     */
    suspend fun checkEmailAddress(emailAString: String, userType: String): CheckEmailResponse? {
        val response = Ref.ObjectRef<CheckEmailResponse?>()
        withContext(Dispatchers.IO){loadCheckEmailAddress(userType, emailAString, response)}
        // Ref.ObjectRef starts with element null, so null comes back when nothing was assigned.
        return response.element
    }

    private suspend fun loadCheckCustomerExists(phoneNumber: String, customerExistsResponse: Ref.ObjectRef<CheckPhoneNumberResponse?>) {
        // The extra holder argument keeps this from matching the one-parameter member
        // checkCustomerExists.
        checkCustomerExists(phoneNumber, customerExistsResponse)
    }
    suspend fun checkCustomerExists(number: String): CheckPhoneNumberResponse? {
        val response = Ref.ObjectRef<CheckPhoneNumberResponse?>()
        withContext(Dispatchers.IO){loadCheckCustomerExists(number, response)}
        return response.element
    }

    private suspend fun loadCheckPhoneNumber(accountType: String
                                     , phoneNumber: String,
                                     phoneNumberResponse: Ref.ObjectRef<CheckPhoneNumberResponse?>) {
        checkPhoneNumber(accountType, phoneNumber, phoneNumberResponse)
    }
    /**
     * The number comes first here, but the next call passes userType first to match the loader's
     * (accountType, phoneNumber) order.
     */
    suspend fun checkPhoneNumber(number: String, userType: String): CheckPhoneNumberResponse? {
        val response = Ref.ObjectRef<CheckPhoneNumberResponse?>()
        withContext(Dispatchers.IO){loadCheckPhoneNumber(userType, number, response)}
        return response.element
    }

    private suspend fun loadRegisterMerchant(signUpMerchantRequest: SignUpMerchantRequest, signUpMerchantResponse: Ref.ObjectRef<SignUpMerchantResponse?>) {
        // The holder argument sends this call to the package-level registerMerchant, not to this
        // one-argument member.
        registerMerchant(signUpMerchantRequest, signUpMerchantResponse)
    }
    suspend fun registerMerchant(signUpMerchantRequest: SignUpMerchantRequest): SignUpMerchantResponse? {
        val response = Ref.ObjectRef<SignUpMerchantResponse?>()
        withContext(Dispatchers.IO){loadRegisterMerchant(signUpMerchantRequest, response)}
        return response.element
    }

    /**
     * mediaType is passed by name as proofType, so its position in uploadPhotoProof does not matter.
     */
    private suspend fun loadUploadPhotoProof(application: Application, uri: Uri?, customerId: Int?, signUpImageUploadResponse: Ref.ObjectRef<SignUpImageUploadResponse?>, mediaType: Int) {
        uploadPhotoProof(application, uri, customerId, signUpImageUploadResponse, proofType = mediaType)
    }
    /**
     * Uri comes before Application here, while the loader takes Application first. Arguments are
     * reordered on the next lines, so a caller must follow this signature.
     */
    suspend fun uploadPhotoProof(uri: Uri?, application: Application, customerId: Int?, proofType: Int): SignUpImageUploadResponse? {
        val response = Ref.ObjectRef<SignUpImageUploadResponse?>()
        withContext(Dispatchers.IO){loadUploadPhotoProof(application, uri, customerId, response, proofType)}
        return response.element
    }

    private suspend fun loadSignatoriesToAuthorise(corpCustomerID: Int?, signatoriesToAuthorizeList: Ref.ObjectRef<List<SignatoriesToAuthorize>?>) {
        // The cast needs element to already hold a mutable list. getSignatoriesToAuthorise seeds
        // it with an ArrayList, so the package-level function gets that list itself. A null
        // element here would make the cast throw.
        getSignatoriesToAuthorise(corpCustomerID, signatoriesToAuthorizeList.element as MutableList<SignatoriesToAuthorize>)
    }
    /**
     * Seeded with an empty list, so the result is empty rather than null when the request fails.
     */
    suspend fun getSignatoriesToAuthorise(corpCustomerID: Int?): List<SignatoriesToAuthorize>? {
        val response: Ref.ObjectRef<List<SignatoriesToAuthorize>?> = Ref.ObjectRef<List<SignatoriesToAuthorize>?>()
        // The loader fills this seeded list.
        response.element = ArrayList()
        withContext(Dispatchers.IO){loadSignatoriesToAuthorise(corpCustomerID, response)}
        // Because the list was seeded, the result is non-null even though the return type allows
        // null.
        return response.element
    }

    private suspend fun loadIsWalletAccountExists(walletAccountNumber: FindWalletAccountRequest, walletAccountResponse: Ref.ObjectRef<WalletAccountResponse?>) {
        // The full package path is needed because the member isWalletAccountExists also takes one
        // FindWalletAccountRequest. Without it the call would resolve to the member and recurse.
        // Unlike the other loaders, this one assigns the return value to the holder instead of
        // passing the holder along.
        walletAccountResponse.element = com.selnonor.aurum.mipay.merchant.repository.isWalletAccountExists(walletAccountNumber)
    }
    suspend fun isWalletAccountExists(accountNumber: FindWalletAccountRequest): WalletAccountResponse? {
        val response = Ref.ObjectRef<WalletAccountResponse?>()
        withContext(Dispatchers.IO){loadIsWalletAccountExists(accountNumber, response)}
        return response.element
    }

    private suspend fun loadRegisterCustomer(signupRequest: SignUpRequest, signUpResponse: Ref.ObjectRef<SignUpResponse?>) {
        // The holder as second argument selects the package-level registerCustomer over the
        // one-argument member.
        registerCustomer(signupRequest, signUpResponse)
    }
    suspend fun registerCustomer(signUpRequest: SignUpRequest): SignUpResponse? {
        val response = Ref.ObjectRef<SignUpResponse?>()
        withContext(Dispatchers.IO){loadRegisterCustomer(signUpRequest, response)}
        return response.element

    }

    private suspend fun loadUploadProofImages(
        application: Application,
        uri: Uri?,
        customerId: Int?,
        signUpImageUploadResponse: Ref.ObjectRef<SignUpIndImageUploadResponse?>
    ) {
        // The target has a different name from the public method, so no overload choice is
        // involved.
        uploadProofImagesBody(application, uri, customerId, signUpImageUploadResponse)
    }

    /**
     * Like uploadPhotoProof, the public order puts uri before application, and the loader call
     * swaps them.
     */
    suspend fun uploadProofImages(uri: Uri?, application: Application, customerId: Int?): SignUpIndImageUploadResponse?{
        val response = Ref.ObjectRef<SignUpIndImageUploadResponse?>()
        withContext(Dispatchers.IO){loadUploadProofImages(application, uri, customerId, response)}
        return response.element
    }

    private suspend fun loadUpdateSignatory(signatoriesToAuthorize: SignatoriesToAuthorize, updateSignatoryResponse: Ref.ObjectRef<UpdateSignatoryResponse?>) {
        // Passing the holder selects the package-level two-argument updateSignatory.
        updateSignatory(signatoriesToAuthorize, updateSignatoryResponse)
    }
    suspend fun updateSignatory(signatory: SignatoriesToAuthorize): UpdateSignatoryResponse? {
        val response = Ref.ObjectRef<UpdateSignatoryResponse?>()
      withContext(Dispatchers.IO){loadUpdateSignatory(signatory, response)}
        // The result is null if nothing was assigned before withContext returned.
        return response.element
    }

    private suspend fun loadForgotPassword(
        resetPwdRequest: ResetPwdRequest,
        forgotPasswordResponse: Ref.ObjectRef<StringResponse?>,
    ) {
        // The two-argument form resolves to the package-level forgotPassword, since the member
        // takes only the request.
        forgotPassword(resetPwdRequest, forgotPasswordResponse)
    }

    suspend fun forgotPassword(resetPwdRequest: ResetPwdRequest): StringResponse?{
        val forgotPasswordResponse = Ref.ObjectRef<StringResponse?>()
        withContext(Dispatchers.IO){loadForgotPassword(resetPwdRequest, forgotPasswordResponse)}
        // The result is null unless the holder was set inside the IO block.
        return forgotPasswordResponse.element
    }

    private suspend fun loadCheckOtp(
        resetPwdRequest: ResetPwdRequest,
        isOtpValid: Ref.ObjectRef<BooleanResponse?>
    ) {
        // The holder argument keeps this call away from the one-parameter member checkOtp.
        checkOtp(resetPwdRequest, isOtpValid)
    }

    suspend fun checkOtp(request: ResetPwdRequest): BooleanResponse? {
        val response= Ref.ObjectRef<BooleanResponse?>()
        withContext(Dispatchers.IO){loadCheckOtp(request, response)}
        // Null means the holder was never assigned. It does not mean the check returned false.
        return response.element
    }

    private suspend fun loadResetPassword(
        resetPwdRequest: ResetPwdRequest,
        isReplaced: Ref.ObjectRef<BooleanResponse?>
    ) {
        // With two arguments this reaches the package-level resetPassword, not the member.
        resetPassword(resetPwdRequest, isReplaced)
    }

    suspend fun resetPassword(resetPwdRequest: ResetPwdRequest): BooleanResponse? {
        val response= Ref.ObjectRef<BooleanResponse?>()
        withContext(Dispatchers.IO){loadResetPassword(resetPwdRequest, response)}
        return response.element
    }

    private suspend fun loadCheckPhoneIsValid(
        mobilePhone: String,
        phoneIsValid: Ref.ObjectRef<CheckPhoneIsValidResponse?>
    ) {
        // The holder makes this a two-argument call, so the member checkPhoneIsValid(String) is
        // not chosen.
        checkPhoneIsValid(mobilePhone, phoneIsValid)
    }

    suspend fun checkPhoneIsValid(phone: String): CheckPhoneIsValidResponse? {
        val response = Ref.ObjectRef<CheckPhoneIsValidResponse?>()
        withContext(Dispatchers.IO){loadCheckPhoneIsValid(phone, response)}
        return response.element
    }

    private suspend fun loadVerifyMail(
        emailRequest: EmailRequest,
        isEmailValid: Ref.ObjectRef<BooleanResponse?>
    ) {
        // A separately named function, so it is never confused with the member verifyMail.
        verifyMailBody(emailRequest, isEmailValid)
    }

    suspend fun verifyMail(mail: EmailRequest): BooleanResponse? {
        val response = Ref.ObjectRef<BooleanResponse?>()
        withContext(Dispatchers.IO){loadVerifyMail(mail, response)}
        return response.element
    }

    private suspend fun loadVerifyMailOtp(
        emailRequest: EmailRequest,
        isOtpValid: Ref.ObjectRef<BooleanResponse?>
    ) {

        // Also separately named. This differs from the request used by verifyMail only in the
        // endpoint called, since both take an EmailRequest.
        verifyMailOtpBody(emailRequest, isOtpValid)
    }
    suspend fun verifyMailOtp(emailRequest: EmailRequest): BooleanResponse? {
        val response= Ref.ObjectRef<BooleanResponse?>()
        withContext(Dispatchers.IO){loadVerifyMailOtp(emailRequest, response)}
        // A null result means the holder was left unset. It is not the same as a BooleanResponse
        // reporting an invalid code.
        return response.element
    }
}
