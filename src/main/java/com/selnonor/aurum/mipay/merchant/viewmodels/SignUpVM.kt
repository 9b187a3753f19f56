/*
 * Backs the merchant sign-up screens. At construction it fetches the reference lists: languages,
 * countries, nationalities, firm types and provinces. Every other method wraps SignUpRepo calls in
 * a viewModelScope coroutine and publishes the result through a MutableLiveData for the UI to
 * observe. Two registration paths share progressbar and errorString. registerMerchant stores the
 * corporate customer id, after which uploadCorpPhotoProofAISA starts a six-step document chain;
 * registerCustomer is followed by an individual chain of ID proof, then CAF proof. Each upload
 * step reads its document Uri from a field only when it runs, and starts the next step only if the
 * repository reports success.
 */
package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.adapters.MajorShareHolderAdaptor
import com.selnonor.aurum.mipay.merchant.adapters.SignatoryAdaptor
import com.selnonor.aurum.mipay.merchant.api.AddShareHolderRequest
import com.selnonor.aurum.mipay.merchant.api.AddSignatoryRequest
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneNumberResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import com.selnonor.aurum.mipay.merchant.api.FindWalletAccountRequest
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpIndImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.UpdateSignatoryResponse
import com.selnonor.aurum.mipay.merchant.api.WalletAccountResponse
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.models.FirmTypes
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize
import com.selnonor.aurum.mipay.merchant.repository.SignUpRepo
import com.selnonor.aurum.mipay.merchant.utils.ProofTypes
import kotlinx.coroutines.launch

class SignUpVM(private var mApplication: Application) : AndroidViewModel(mApplication) {
    private val repo = SignUpRepo()
    /**
     * These two lists are plain mutable lists, not LiveData, so the add and delete methods below
     * must tell the passed adapter the exact position that changed; any other edit to them needs
     * the same notification.
     */
    val signatorylist: MutableList<AddSignatoryRequest> = mutableListOf()
    val shareholderlist: MutableList<AddShareHolderRequest> = mutableListOf()
    val nationalityList = MutableLiveData<List<Nationality>>()
    val countryList = MutableLiveData<List<Country>>()
    val languageList = MutableLiveData<List<Languages>>()
    val firmTypeList = MutableLiveData<List<FirmTypes>>()
    val walletAccountResponse = MutableLiveData<WalletAccountResponse>()
    val checkEmailResponse = MutableLiveData<CheckEmailResponse>()
    val checkPhoneNumberResponse = MutableLiveData<CheckPhoneNumberResponse>()
    /**
     * Shares its name with the checkCustomerExists function; Kotlin tells the property and the
     * function apart by call syntax.
     */
    val checkCustomerExists = MutableLiveData<CheckPhoneNumberResponse>()
    val signatoriesToAuthorize= MutableLiveData<List<SignatoriesToAuthorize>>()
    val signatorySelected= MutableLiveData<SignatoriesToAuthorize>()
    val selectedSignatory= MutableLiveData<String>()
    val authorisedSignatory= MutableLiveData<UpdateSignatoryResponse>()
    val provinceList= MutableLiveData<List<String>>()
    val mailSendResponse= MutableLiveData<BooleanResponse>()
    val otpVerifiesResponse= MutableLiveData<BooleanResponse>()
    val stringResponse= MutableLiveData<StringResponse>()
    /**
     * Written by both checkOtp and resetPwd, so an observer cannot tell from this LiveData alone
     * which call produced a value.
     */
    val booleanResponse= MutableLiveData<BooleanResponse>()
    val signUpRequest=SignUpRequest()
    val signUpMerchantRequest=SignUpMerchantRequest()
    var findWalletAccountRequest=FindWalletAccountRequest()
    var checkPhoneIsValidResponseModel=MutableLiveData<List<CustomerBasics>>()
    val uploadAISAPhoto=MutableLiveData<SignUpImageUploadResponse>()
    val uploadCorpSignature=MutableLiveData<SignUpImageUploadResponse>()
    val uploadCorpPhotoOne=MutableLiveData<SignUpImageUploadResponse>()
    val uploadCorpPhotoTwo=MutableLiveData<SignUpImageUploadResponse>()
    val uploadCorpBoard=MutableLiveData<SignUpImageUploadResponse>()
    val uploadCorpProfile=MutableLiveData<SignUpImageUploadResponse>()
    val uploadindPhotoProof1=MutableLiveData<SignUpIndImageUploadResponse>()
    val uploadindPhotoProof2=MutableLiveData<SignUpIndImageUploadResponse>()
    val uploadindCAFProof=MutableLiveData<SignUpIndImageUploadResponse>()

    /**
     * Set to true only by registerMerchant and registerCustomer, and set back to false by failed
     * or null upload responses, a null or non-100 customer response, and the end of a successful
     * corporate chain.
     */
    var progressbar= MutableLiveData<Boolean>()
    var errorString= MutableLiveData<String>()
    var registrationSuccesfull= MutableLiveData<Boolean>()
    var corpRegistrationSuccesfull= MutableLiveData<BaseResponse>()
    var corpImageUploadingSuccesfull= MutableLiveData<Boolean>()
    var phone :String?=null
    var mail:String? =null
    var signUpResponseModel= MutableLiveData<SignUpResponse>()
    /**
     * Null until registerMerchant gets a response with code 100; the board, profile and signature
     * uploads and getsignatoriestoAuthorise all read it.
     */
    var corpCustomerID:Int? =null
    /**
     * These Uris are not passed in by the caller of the chain; each step reads its own field when
     * the previous step succeeds, so all of them must be set before uploadCorpPhotoProofAISA is
     * called.
     */
    var corpSignUpSignature: Uri? = null
    var corpSignUpAISALicence: Uri? = null
    var corpSignUpBoardResolution: Uri? = null
    var corpSignUpProfileImg :Uri? = null
    var corpSignUpAddressProofOne: Uri? = null
    var corpSignUpAddressProofTwo: Uri? = null


    /**
     * Read by both ID-proof upload steps when they hand off to the CAF upload, so it must be set
     * before the individual chain starts.
     */
    var signUpCAFProof: Uri? = null
    var signUpIDProof1: Uri? = null

    /**
     * The five loads each launch their own coroutine, so their LiveData values may arrive in any
     * order.
     */
    init {
        loadlanguages()
        loadcountries()
        loadNationality()
        loadFirmTypes()
        loadProvince()
    }
    fun addNewSignatory(signatoryAdaptor: SignatoryAdaptor){
        // A blank request is appended and the adapter is told about the last index; with two
        // signatories already listed, the new one is inserted at index 2.
        signatorylist.add(AddSignatoryRequest())
        signatoryAdaptor.notifyItemInserted(signatorylist.size-1)
    }
    fun deletesignatory(request: AddSignatoryRequest, signatoryAdaptor: SignatoryAdaptor){
        // indexOf compares by equals, so the first entry equal to the given request is the one
        // removed and reported.
        val index=signatorylist.indexOf(request)
        signatorylist.removeAt(index)
        signatoryAdaptor.notifyItemRemoved(index)
    }
    fun addNewShareHolder(shareHolderAdaptor: MajorShareHolderAdaptor){
        shareholderlist.add(AddShareHolderRequest())
        shareHolderAdaptor.notifyItemInserted(shareholderlist.size-1)
    }
    fun deleteShareHolder(addShareHolderRequest: AddShareHolderRequest,shareHolderAdaptor: MajorShareHolderAdaptor){
        val index=shareholderlist.indexOf(addShareHolderRequest)
        shareholderlist.removeAt(index)
        shareHolderAdaptor.notifyItemRemoved(index)

    }
    fun loadNationality(){
        viewModelScope.launch {
            val response=repo.getNationality()
            nationalityList.postValue(response)
        }
    }
    fun loadProvince(){
        viewModelScope.launch {
            val response=repo.getProvinces()
            val provinceList=ArrayList<String>()
            // The placeholder sits at index 0, so the real provinces occupy indexes 1 to n; two
            // provinces from the repository give a list of size 3.
            provinceList.add("Select a Province")

            for (prov in response){
                provinceList.add(prov.province.toString())
            }
            // The local list shadows the property of the same name, so the qualified this is
            // needed to post to the LiveData.
            this@SignUpVM.provinceList.postValue(provinceList)

        }
    }

    fun loadcountries(){
        viewModelScope.launch {
            val response=repo.getCountries()
            countryList.postValue(response)
        }

    }
    fun loadlanguages(){
        viewModelScope.launch {
            val response=repo.getLanguages()
            languageList.postValue(response)
        }
    }

    fun loadFirmTypes(){
        viewModelScope.launch {
            val response=repo.getFirmTypes()
            firmTypeList.postValue(response)
        }
    }
    /**
     * The customer argument is passed straight to the repository; this method adds no logic of its
     * own.
     */
    fun checkEmailId(email: String,customer:String) {
        viewModelScope.launch {
            val response=repo.checkEmailAddress(email,customer)
            checkEmailResponse.postValue(response)
        }
    }

    fun checkPhoneNumber(number: String,customer:String) {
        viewModelScope.launch {
            val response=repo.checkPhoneNumber(number,customer)
            checkPhoneNumberResponse.postValue(response)
        }
    }
    fun checkCustomerExists(number: String) {
        viewModelScope.launch {
            val response=repo.checkCustomerExists(number)
            checkCustomerExists.postValue(response)
        }
    }


    fun registerMerchant(signUpMerchantRequest: SignUpMerchantRequest) {
        viewModelScope.launch {
            progressbar.postValue(true)
            // A null response is posted as is; the screen treats it as a failed call.
            val response=repo.registerMerchant(signUpMerchantRequest)
            // Only code 100 stores the corporate id; any other code leaves corpCustomerID as it
            // was.
            if (response!=null && response.code==100){
                corpCustomerID=response.corporateCustomerId
            }
           // The response is posted whatever its code, and progressbar is not cleared here, so the
           // spinner stays on until the upload chain ends or fails.
           corpRegistrationSuccesfull.postValue(response)

        }

    }
    // Corporate documents are uploaded in a chain: AISA licence, address proofs, board resolution, profile, signature
    fun uploadCorpPhotoProofAISA(imgUri: Uri?,custId: Int){
        viewModelScope.launch {
            // The first two links use the custId argument, while the board, profile and signature
            // links use the corpCustomerID field instead.
            val response=  repo.uploadPhotoProof(imgUri,mApplication,custId,ProofTypes.AISA_LICENSE)
            // A null response ends the chain with no error, and clears the progress bar.
            response?.let {
                Log.e("response324564", Gson().toJson(it))
                if (response.response) {
                    // The next upload is launched before this step's own result is posted, so each
                    // step's LiveData is updated only after its successor has been started.
                    uploadCorpPhotoAddressProofOne(corpSignUpAddressProofOne,custId)
                    uploadAISAPhoto.postValue(it)
                } else {
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)
        }

    }
    private fun uploadCorpPhotoAddressProofOne(imgUri: Uri?,custId: Int){
        viewModelScope.launch {
            // Uses the same ADDRESS_PROOF type as the second proof; the two steps differ only in
            // which Uri field they read.
            val response=  repo.uploadPhotoProof(imgUri,mApplication,custId,ProofTypes.ADDRESS_PROOF)
            response?.let {
                if (response.response) {
                    uploadCorpPhotoAddressProofTwo(corpSignUpAddressProofTwo,custId)
                    uploadCorpPhotoOne.postValue(it)
                } else {
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)
        }

    }
    private fun uploadCorpPhotoAddressProofTwo(imgUri: Uri?,custId: Int){
        viewModelScope.launch {
            val response=  repo.uploadPhotoProof(imgUri,mApplication,custId,ProofTypes.ADDRESS_PROOF)

            response?.let {
                if (response.response) {
                    // From here on the chain passes the stored corpCustomerID field, not the
                    // custId argument it was given.
                    uploadCorpBoardImg(corpSignUpBoardResolution,corpCustomerID)
                    uploadCorpPhotoTwo.postValue(it)
                } else {
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)
        }

    }
    /**
     * This is public, so it can restart the chain from the board resolution. A failed response
     * here posts to errorString and clears the progress bar; the chain stops.
     */
    fun uploadCorpBoardImg(imgUri: Uri?,custId: Int?){
        viewModelScope.launch {
            // custId is nullable here because callers pass corpCustomerID, which is null before a
            // code 100 merchant registration.
            val response=  repo.uploadPhotoProof(imgUri,mApplication,custId,ProofTypes.BOARD_RESOLUTION)

            response?.let {
                if (response.response) {
                   // The profile and signature steps post an error and clear the progress bar
                   // on failure.
                   uploadCorpProfileImg(corpSignUpProfileImg,corpCustomerID)
                    uploadCorpBoard.postValue(it)
                } else {
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)
        }

    }
    private fun uploadCorpProfileImg(imgUri: Uri?,custId: Int?){
        viewModelScope.launch {
            // The profile image is sent under the COLOR_PHOTO proof type.
            val response=  repo.uploadPhotoProof(imgUri,mApplication,custId,ProofTypes.COLOR_PHOTO)

            response?.let {
                if (response.response) {
                    uploadCorpSignatureImg(corpSignUpSignature,corpCustomerID)

                    uploadCorpProfile.postValue(it)
                } else {
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)
        }

    }
    private fun uploadCorpSignatureImg(imgUri: Uri?,custId: Int?){
       viewModelScope.launch {
           val response=  repo.uploadPhotoProof(imgUri,mApplication,custId,ProofTypes.DIGITAL_SIGNATURE)

           response?.let {
               if (response.response) {
                   // The progress bar shown by registerMerchant is cleared here, at the end
                   // of a fully successful corporate chain, or when this or an earlier
                   // board or profile upload fails.
                   progressbar.postValue(false)
                   uploadCorpSignature.postValue(it)
                   // This is the only place corpImageUploadingSuccesfull is set, so it becomes
                   // true only after all six uploads in the chain have succeeded.
                   corpImageUploadingSuccesfull.postValue(true)
               } else {
                   progressbar.postValue(false)
                   errorString.postValue(response.message)
               }
           } ?: progressbar.postValue(false)
       }

    }

    fun getsignatoriestoAuthorise() {
        viewModelScope.launch {
            // Sends corpCustomerID as it stands, which is null unless registerMerchant has already
            // stored an id.
            val response=repo.getSignatoriesToAuthorise(corpCustomerID)
            signatoriesToAuthorize.postValue(response)
        }
    }

    fun isWalletExists(accountNumber: FindWalletAccountRequest) {
        viewModelScope.launch {
            val response=repo.isWalletAccountExists(accountNumber)
            walletAccountResponse.postValue(response)
        }
    }

    fun registerCustomer(signUpRequest: SignUpRequest) {

        viewModelScope.launch {
            progressbar.postValue(true)
            // A null response clears the spinner and posts nothing, so signUpResponseModel
            // observers are not notified.
            val response=repo.registerCustomer(signUpRequest)
            if (response==null){
                progressbar.postValue(false)
                return@launch
            }
            // On code 100 the progress bar stays on, because the proof uploads are expected to
            // follow. Any other code is posted too and clears the spinner.
            if (response.code==100){
               signUpResponseModel.postValue(response)
            }
            else if (response.code==103){
                progressbar.postValue(false)
                signUpResponseModel.postValue(response)
            }
            else {
                progressbar.postValue(false)
                signUpResponseModel.postValue(response)
            }



        }
    }
    fun uploadIndIDProofPhoto1(imageUri: Uri?,customerID:Int) {
        viewModelScope.launch {
            // Unlike the corporate uploads, uploadProofImages is given no proof type; only the Uri
            // and customer id tell the uploads apart.
            val response=repo.uploadProofImages(imageUri,mApplication,customerID)
            response?.let {
                Log.e("response324d", Gson().toJson(it))
                if (response.response) {
                    // On success the individual chain goes straight from this ID proof to the CAF
                    // proof.
                    uploadIndCAFProof(signUpCAFProof,customerID)
                    uploadindPhotoProof1.postValue(it)
                    Log.e("jhis","succeshg")
                }
                else{
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)

        }
    }
    /**
     * This second ID-proof step also hands off to the CAF proof on success, so both ID steps end
     * in the same final upload.
     */
    private fun uploadIndIDProofPhoto2(imageUri: Uri?,customerID:Int) {
        viewModelScope.launch {
            val response=repo.uploadProofImages(imageUri,mApplication,customerID)
            response?.let {
                Log.e("response324d", Gson().toJson(it))
                if (response.response) {
                   uploadIndCAFProof(signUpCAFProof,customerID)
                    uploadindPhotoProof2.postValue(it)
                }
                else{
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)

        }
    }
    private fun uploadIndCAFProof(imageUri: Uri?,customerID:Int) {
        viewModelScope.launch {
            val response=repo.uploadProofImages(imageUri,mApplication,customerID)
            response?.let {
                Log.e("response324d", Gson().toJson(it))
                if (response.response) {
                    // On success, unlike the corporate chain, this path never posts false to
                    // progressbar.
                    registrationSuccesfull.postValue(true)
                    uploadindCAFProof.postValue(it)
                }
                else{
                    progressbar.postValue(false)
                    errorString.postValue(response.message)
                }
            } ?: progressbar.postValue(false)

        }
    }

    fun updateSignatory(signatory: SignatoriesToAuthorize) {
        viewModelScope.launch {
            val response=repo.updateSignatory(signatory)
            authorisedSignatory.postValue(response)
        }
    }

    fun forgetPwd(resetPwdRequest: ResetPwdRequest) {
        viewModelScope.launch {
            val response=repo.forgotPassword(resetPwdRequest)
            // Whatever the repository returns is posted unchanged, including a null.
            stringResponse.postValue(response)
        }
    }

    fun checkOtp(request: ResetPwdRequest) {
        viewModelScope.launch {
            val response=repo.checkOtp(request)
            // LiveData's postValue keeps only the latest value if several are posted before the
            // main thread runs, so close calls to checkOtp and resetPwd could leave observers
            // seeing only the second result.
            booleanResponse.postValue(response)
        }
    }

    fun resetPwd(resetPwdRequest: ResetPwdRequest) {
        viewModelScope.launch {
            val response=repo.resetPassword(resetPwdRequest)
            booleanResponse.postValue(response)
        }
    }

    fun checkPhoneisValid(phone: String) {
        viewModelScope.launch {
            val response=repo.checkPhoneIsValid(phone)
            // A null response posts null rather than an empty list, so observers must handle both.
            checkPhoneIsValidResponseModel.postValue(response?.customerBasics)
        }
    }

    fun verifyMail(mail: String) {
        viewModelScope.launch {
            // This request carries only the email; verifyMailOtp builds the same type with the otp
            // added.
            val request=EmailRequest()
            request.email=mail
            val response=repo.verifyMail(request)
            mailSendResponse.postValue(response)
        }
    }
    fun verifyMailOtp(mail: String,otpTxt:String) {
        viewModelScope.launch {
            val request=EmailRequest()
            request.email=mail
            // The email must match the one passed to verifyMail earlier, since both requests carry
            // it to the repository.
            request.otp=otpTxt
            val response=repo.verifyMailOtp(request)
            otpVerifiesResponse.postValue(response)
        }
    }

}
