/*
 * Collects a money-transfer sender's details and then moves on to the amount screen, either for a
 * new customer who must register or for one already found by phone lookup. A lookup result in
 * homeVM.customerByPhoneResponse fills and locks the form and sets existingCustomerId. When that
 * id is set, Next copies the visible fields into the activity-scoped moneyTransferViewModel
 * request and navigates at once. Otherwise isInputValid fills signUpViewModel.signUpRequest and
 * registration runs; a code 100 reply starts the first ID-proof upload, and registrationSuccesfull
 * later copies the request across and navigates. Photo capture goes from a permission request to
 * the image sheet, then to the camera or gallery launcher that proofRequestType selects.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.CameraxActivity
import com.selnonor.aurum.mipay.merchant.adapters.LanguageListAdaptor
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.databinding.FragmentSenderDetailsBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.fragments.ImageSelectionBottomSheet
import com.selnonor.aurum.mipay.merchant.fragments.NationalityListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.util.regex.Pattern

/**
 * Acts as its own listener for the nationality and country dialogs and for the image sheet's
 * camera and gallery choices, so picks and captures come back through the override methods at the
 * end of the class.
 */
class SenderDetailsFragment : Fragment(), NationalityListDialogFragment.NationalityDialogListener,
    CountryListDialogFragment.CountryListDialogListner, ImageSelectionBottomSheet.ImageSelectionBottomSheetInterface {
    /**
     * Assigned in onCreateView, so it may only be read once the view exists; every listener and
     * observer below relies on that.
     */
    internal lateinit var binding: FragmentSenderDetailsBinding
    /**
     * Both photo paths are set to empty in onViewCreated, so reading them after that never throws
     * an uninitialised lateinit error.
     */
    lateinit var currentPhotoPathOne: String
    lateinit var currentPhotoPathTwo: String
    /**
     * Holds 1 for the first ID proof, 2 for the second and 3 for the face photo. A click sets it
     * before the permission request, and runCameraFunction and runGalleryFunction read it later to
     * pick a launcher.
     */
    private var proofRequestType: Int = 0

    /**
     * Scoped to this fragment, so the sign-up request, picked proof URIs and lookup result live
     * only as long as this fragment. moneyTransferViewModel is activity-scoped and carries the
     * sender into later screens.
     */
    internal val signUpViewModel: SignUpVM by viewModels()
    internal val homeVM: HomeViewModel by viewModels()
    private val moneyTransferViewModel: MoneyTransferViewModel by activityViewModels()
    /**
     * One sheet instance is reused for every photo; its click callback is assigned again just
     * before each show.
     */
    private val imageSheet = ImageSelectionBottomSheet()
    /**
     * An empty or blank value means a new customer who must register. The lookup observer sets it
     * to the found customer's id and blanks it when a lookup fails or is cleared.
     */
    private var existingCustomerId: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSenderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentPhotoPathOne = ""
        currentPhotoPathTwo = ""
        // The dialogs are created once per view and reused, which is why the click handlers below
        // check isAdded before showing them.
        val nationalityDialogListFragment = NationalityListDialogFragment.newInstance()
        val countryDialogListFragment = CountryListDialogFragment.newInstance()

        nationalityDialogListFragment.nationalityDialogListener = this
        countryDialogListFragment.setCountryDialogListner(this)

        // Next takes one of two paths: a known customer goes straight to navigation, while a new
        // customer must pass validation and registration first.
        binding.senderDetailsNextButton.setOnClickListener {
            // A known customer skips registration and goes straight to the amount screen
            if (existingCustomerId.isNotBlank()){
                moneyTransferViewModel.moneyTransferRequest.apply {
                    senderId = existingCustomerId
                    // Only what is on screen is copied, so these values come from the prefilled
                    // and locked fields set by the lookup observer.
                    sendertazkiraNumber = binding.senderDetailsIdnumber.text.toString()
                    senderlastName = binding.senderDetailsLastname.text.toString()
                    senderfirstName = binding.senderDetailsFirstname.text.toString()
                    senderphone = binding.senderDetailsMobilenumber.text.toString()
                }

                // Passes the lookup payload to the amount screen as JSON. If the LiveData holds no
                // value, Gson serialises the null as the text null.
                findNavController().navigate(
                    SenderDetailsFragmentDirections.actionSenderDetailsToAmountInfo(
                        Gson().toJson(
                            homeVM.customerByPhoneResponse.value?.response
                        )
                    )
                )

            }else{
                if (isInputValid()) {
                    // Sends the request that isInputValid has just filled. The reply comes back
                    // through signUpResponseModel, which is observed below.
                    signUpViewModel.registerCustomer(signUpViewModel.signUpRequest)
                }
            }
        }
        binding.senderDetailsIdproofone.setOnClickListener {
            // Records which image slot asked for permission, because the permission result and the
            // sheet callbacks carry no slot of their own.
            proofRequestType = 1
            requestpermission()
        }
        binding.senderDetailsIdprooftwo.setOnClickListener {
            proofRequestType = 2
            requestpermission()
        }
        binding.senderDetailsCafphoto.setOnClickListener {
            proofRequestType = 3
            requestpermission()
        }

        binding.senderDetailsNationality.setOnClickListener {
            // showNow adds the dialog at once. The isAdded check stops a second tap from adding
            // the same fragment instance twice.
            if (!nationalityDialogListFragment.isAdded) nationalityDialogListFragment.showNow(
                requireActivity().supportFragmentManager,
                "nationality"
            )
        }
        binding.senderDetailsCountry.setOnClickListener {
            if (!countryDialogListFragment.isAdded) countryDialogListFragment.showNow(requireActivity().supportFragmentManager, "country")

        }
        binding.senderDetailsFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Sets the English-letters error whenever the field fails isLetters, and an empty
            // field also fails. The last name and father's name watchers below work the same way.
            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.senderDetailsFirstname.text.toString())) {
                    binding.senderDetailsFirstname.error = getString(R.string.enter_name_in_english)
                }
            }
        })
        binding.senderDetailsLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.senderDetailsLastname.text.toString())) {
                    binding.senderDetailsLastname.error = getString(R.string.enter_name_in_english)
                }
            }
        })
        binding.senderDetailsFathersname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.senderDetailsFathersname.text.toString())) {
                    binding.senderDetailsFathersname.error = getString(R.string.enter_name_in_english)
                }
            }
        })
        binding.senderDetailsEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Email checks run only for new customers. Each edit posts its own runnable after
                // 500 ms and earlier posts are not cancelled, so one check is queued per edit.
                if (existingCustomerId.isBlank()) {
                    Handler(Looper.getMainLooper()).postDelayed(CheckEmailRunnable(this@SenderDetailsFragment, s), 500)
                }
            }
        })
        binding.senderDetailsMobilenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the email check, the phone check runs whether or not a customer is
                // already loaded.
                Handler(Looper.getMainLooper()).postDelayed(CheckMobileRunnable(this@SenderDetailsFragment,s), 500)
            }
        })

        signUpViewModel.languageList.observe(viewLifecycleOwner) {
            val languageAdapter = LanguageListAdaptor(it)
            // The adapter's order sets the spinner positions that are mapped to language ids with
            // plus or minus one, at the lookup prefill and in isInputValid.
            binding.senderDetailsLanguages.setAdapter(languageAdapter)
        }

        signUpViewModel.checkEmailResponse.observe(viewLifecycleOwner){
            // A taken email shows an error and disables Next. The phone and progress observers
            // also toggle Next, so whichever fires last decides its state.
            if (it.emailExists){
                binding.senderDetailsEmail.error = "Email Already Exists!"
                binding.senderDetailsNextButton.isEnabled = false
            }else {
                binding.senderDetailsEmail.error = null
                binding.senderDetailsNextButton.isEnabled = true
            }
        }

        signUpViewModel.checkPhoneNumberResponse.observe(viewLifecycleOwner){
            // The error set here is what makes the first check in isInputValid stop submission
            // while the number is marked as taken.
            if (it.phoneNumberExists){
                binding.senderDetailsMobilenumber.error = "Phone Number Already Exists!"
                binding.senderDetailsNextButton.isEnabled = false
            }else {
                binding.senderDetailsMobilenumber.error = null
                binding.senderDetailsNextButton.isEnabled = true
            }
        }

        signUpViewModel.signUpResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                // Code 100 means the customer was created: the fields are locked, the new id is
                // stored on the request, and the first ID proof is uploaded under that id. Code
                // 103 shows the server's message, and any other code shows a generic failure
                // toast.
                if (it.code == 100) {
                    isEnabledViews(false)
                    signUpViewModel.signUpRequest.custId = it.customerId.toString()
                    // Proof 1 is uploaded under the id returned here, so it can only run after
                    // registration succeeds. Navigation waits for registrationSuccesfull, which is
                    // observed below.
                    signUpViewModel.uploadIndIDProofPhoto1(
                        signUpViewModel.signUpIDProof1,
                        it.customerId
                    )
                    Log.e("submitbutton",signUpViewModel.signUpRequest.custId.toString())
                } else if (it.code == 103) {
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(requireActivity(), "Registration failed. Please try again.", Toast.LENGTH_LONG).show()
                }
            }

        }

        signUpViewModel.progressbar.observe(viewLifecycleOwner) {
            // Next is disabled while a request is in flight and enabled again when the progress
            // flag drops, whatever the email or phone checks said before.
            if (it) {
                binding.senderDetailsProgressBar.visibility = View.VISIBLE
                binding.senderDetailsNextButton.isEnabled = false
            } else {
                binding.senderDetailsProgressBar.visibility = View.GONE
                binding.senderDetailsNextButton.isEnabled = true
            }
        }

        signUpViewModel.registrationSuccesfull.observe(viewLifecycleOwner) {
            if (it) {
                // Copies the validated registration fields into the shared transfer request, so
                // the amount screen sees the same sender id, name, phone and Tazkira number.
                moneyTransferViewModel.moneyTransferRequest.apply {
                    senderId = signUpViewModel.signUpRequest.custId
                    sendertazkiraNumber = signUpViewModel.signUpRequest.tazkiraNumber
                    senderlastName = signUpViewModel.signUpRequest.lastName
                    senderfirstName = signUpViewModel.signUpRequest.firstName
                    senderphone = signUpViewModel.signUpRequest.phone
                }
                // The amount screen gets the whole sign-up request as JSON here, whereas the
                // existing-customer path sends the lookup payload instead.
                findNavController().navigate(
                    SenderDetailsFragmentDirections.actionSenderDetailsToAmountInfo(
                        Gson().toJson(
                            signUpViewModel.signUpRequest
                        )
                    )
                )

            }
        }

        // Prefills and locks the form with the details of an already registered customer
        homeVM.customerByPhoneResponse.observe(viewLifecycleOwner) { response: CustomerByPhoneResponse? ->
            if (response != null) {
                // Only code 100 with a non-null payload fills the form. Any other code resets to
                // an empty new-customer form.
                if (response.code == 100) {
                    val data = response.response
                    data?.let { customer ->
                        existingCustomerId = customer.customerId.toString()

                        // Each known attribute is written into its field and that field is
                        // disabled, so a known customer's stored details cannot be edited here.
                        // Null attributes leave their fields editable.
                        customer.apply {

                            if (fatherName != null) {
                                binding.senderDetailsFathersname.setText(fatherName.toString())
                                disableView(binding.senderDetailsFathersname)
                            }
                            if (firstName != null) {
                                binding.senderDetailsFirstname.setText(firstName.toString())
                                disableView(binding.senderDetailsFirstname)
                            }
                            if (middleName != null) {
                                binding.senderDetailsMiddlename.setText(middleName.toString())
                                disableView(binding.senderDetailsMiddlename)
                            }
                            if (lastName != null) {
                                binding.senderDetailsLastname.setText(lastName.toString())
                                disableView(binding.senderDetailsLastname)
                            }
                            if (mail != null) {
                                binding.senderDetailsEmail.setText(mail.toString())
                                disableView(binding.senderDetailsEmail)
                            }
                            if (tazkiraNumber != null) {
                                binding.senderDetailsIdnumber.setText(tazkiraNumber.toString())
                                disableView(binding.senderDetailsIdnumber)
                            }
                            if (gender != null) {
                                // Maps gender to spinner positions: MALE is 0, FEMALE is 1 and any
                                // other value is 2. On registration, isInputValid sends position
                                // plus one, so MALE would go out as 1.
                                if (gender == "MALE") {
                                    binding.senderDetailsGender.setSelection(0)
                                } else if (gender == "FEMALE") {
                                    binding.senderDetailsGender.setSelection(1)
                                } else {
                                    binding.senderDetailsGender.setSelection(2)
                                }
                                disableView(binding.senderDetailsGender)
                            }
                            // The date picker is hidden and a plain text field shows the stored
                            // date instead; enableView and clearFields switch them back.
                            if (dob != null) {
                                binding.senderDetailsDOB.setText(dob.toString())
                                disableView(binding.senderDetailsDOB)
                                binding.senderDetailsDOB.visibility = View.GONE
                                binding.senderDetailsDateofbirth.visibility = View.VISIBLE
                                binding.senderDetailsDateofbirth.setText(dob.toString())
                                disableView(binding.senderDetailsDateofbirth)
                            }
                            if (countryOfResidence != null) {
                                binding.senderDetailsCountry.setText(countryOfResidence?.countryName.toString())
                                disableView(binding.senderDetailsCountry)
                            }
                            if (nationality != null) {
                                binding.senderDetailsNationality.setText(nationality?.name.toString())
                                disableView(binding.senderDetailsNationality)
                            }
                            if (!proofs.isNullOrEmpty()) {
                                disableView(binding.senderDetailsIdproofone)
                                disableView(binding.senderDetailsIdprooftwo)
                            }
                            if (profilePicture != null) {
                                disableView(binding.senderDetailsCafphoto)
                            }
                            if (language != null) {
                                // Turns the language id back into a spinner position, the reverse
                                // of the plus one in isInputValid; for example, id 2 selects
                                // position 1.
                                language?.let { binding.senderDetailsLanguages.setSelection(it.id - 1) }
                                disableView(binding.senderDetailsLanguages)
                            }

                            if (!proofs.isNullOrEmpty()) {

                                // The non-empty check above guarantees index 0 exists. The second
                                // proof may be missing, hence getOrNull(1).
                                proofs?.get(0)?.let {
                                    // The stored image name is joined to ApiClient.IMG_URL to form
                                    // a full address. The same string goes to the transfer request
                                    // and to Picasso, so the next screens reuse the customer's
                                    // existing photos.
                                    moneyTransferViewModel.moneyTransferRequest.senderphoto1 =
                                        ApiClient.IMG_URL + it.imageName
                                    Picasso.get().load(ApiClient.IMG_URL + it.imageName)
                                        .into(binding.senderDetailsIdproofone)
                                    disableView(binding.senderDetailsIdproofone)
                                }
                                proofs?.getOrNull(1)?.let {
                                    moneyTransferViewModel.moneyTransferRequest.senderphoto2 =
                                        ApiClient.IMG_URL + it.imageName
                                    Picasso.get().load(ApiClient.IMG_URL + it.imageName)
                                        .into(binding.senderDetailsIdprooftwo)
                                    disableView(binding.senderDetailsIdprooftwo)
                                }
                            }
                            // The face photo is set only when both the picture and its image name
                            // are present.
                            profilePicture?.imageName?.let {
                                moneyTransferViewModel.moneyTransferRequest.senderphoto3 =
                                    ApiClient.IMG_URL + it
                                Picasso.get().load(ApiClient.IMG_URL + it)
                                    .into(binding.senderDetailsCafphoto)
                                disableView(binding.senderDetailsCafphoto)
                            }

                        }
                    }
                }else{
                    // A failed lookup unlocks the form and empties it through enableView, so no
                    // details from an earlier customer remain.
                    existingCustomerId = ""
                    enableView(true)
                }
            } else {
                // A null response also runs clearFields, which additionally resets the language
                // spinner and the date field's text.
                existingCustomerId = ""
                enableView(true)
                clearFields()

            }

        }

    }

    /**
     * Resets the fields' contents without touching their enabled state. The mobile number is left
     * as it is.
     */
    private fun clearFields() {

        binding.senderDetailsFirstname.setText("")
        binding.senderDetailsMiddlename.setText("")
        binding.senderDetailsLastname.setText("")
        binding.senderDetailsFathersname.setText("")
        binding.senderDetailsEmail.setText("")
        binding.senderDetailsIdnumber.setText("")
        binding.senderDetailsGender.setSelection(0)
        binding.senderDetailsIdproofone.setImageResource(R.drawable.ic_card_dim)
        binding.senderDetailsIdprooftwo.setImageResource(R.drawable.ic_card_dim)
        binding.senderDetailsCafphoto.setImageResource(R.drawable.ic_card_dim)
        binding.senderDetailsCountry.setText("")
        binding.senderDetailsNationality.setText("")
        binding.senderDetailsLanguages.setSelection(0)
        binding.senderDetailsDOB.setText("")
        binding.senderDetailsDOB.visibility = View.VISIBLE
        binding.senderDetailsDateofbirth.visibility = View.GONE
        binding.senderDetailsDateofbirth.setText("")
    }

    /**
     * Clears the three photo addresses from the transfer request, sets every listed field's
     * enabled state to the argument, and empties the fields. The language spinner's selection and
     * the mobile number are not reset.
     */
    private fun enableView(i: Boolean){
        moneyTransferViewModel.moneyTransferRequest.senderphoto1 = null
        moneyTransferViewModel.moneyTransferRequest.senderphoto2 = null
        moneyTransferViewModel.moneyTransferRequest.senderphoto3 = null

        binding.senderDetailsFirstname.isEnabled = i
        binding.senderDetailsFirstname.setText("")
        binding.senderDetailsMiddlename.isEnabled = i
        binding.senderDetailsMiddlename.setText("")
        binding.senderDetailsLastname.isEnabled = i
        binding.senderDetailsLastname.setText("")
        binding.senderDetailsFathersname.isEnabled = i
        binding.senderDetailsFathersname.setText("")
        binding.senderDetailsEmail.isEnabled = i
        binding.senderDetailsEmail.setText("")
        binding.senderDetailsIdnumber.isEnabled = i
        binding.senderDetailsIdnumber.setText("")
        binding.senderDetailsGender.isEnabled = i
        binding.senderDetailsGender.setSelection(0)
        binding.senderDetailsDOB.isEnabled = i
        binding.senderDetailsDOB.formattedDate
        binding.senderDetailsIdproofone.isEnabled = i
        binding.senderDetailsIdproofone.setImageResource(R.drawable.ic_card_dim)
        binding.senderDetailsIdprooftwo.isEnabled = i
        binding.senderDetailsIdprooftwo.setImageResource(R.drawable.ic_card_dim)
        binding.senderDetailsCafphoto.isEnabled = i
        binding.senderDetailsCafphoto.setImageResource(R.drawable.ic_card_dim)
        binding.senderDetailsCountry.isEnabled = i
        binding.senderDetailsCountry.setText("")
        binding.senderDetailsNationality.isEnabled = i
        binding.senderDetailsNationality.setText("")
        binding.senderDetailsLanguages.isEnabled = i
        binding.senderDetailsDOB.visibility = View.VISIBLE
        binding.senderDetailsDateofbirth.visibility = View.GONE
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Disables only; enableView and isEnabledViews are the only places that enable fields again.
     */
    private fun disableView(view: View) {
        view.isEnabled = false
    }

    // True when the text is non-empty and holds only ASCII letters and spaces
    private fun isLetters(string: String): Boolean {
        // Example: "Ali Khan" passes, while an empty string, "Ali1" or a name with an accented
        // letter fails.
        return string.isNotEmpty() && string.all { it in 'A'..'Z' || it in 'a'..'z' || it == ' ' }
    }

    /**
     * Locks or unlocks the listed inputs while proofs upload after registration. Email, middle
     * name and country are not part of this set.
     */
    private fun isEnabledViews(boolean: Boolean) {
        binding.senderDetailsFirstname.isEnabled = boolean
        binding.senderDetailsLastname.isEnabled = boolean
        binding.senderDetailsFathersname.isEnabled = boolean
        binding.senderDetailsIdnumber.isEnabled = boolean
        binding.senderDetailsMobilenumber.isEnabled = boolean
        binding.senderDetailsGender.isEnabled = boolean
        binding.senderDetailsDOB.isEnabled = boolean
        binding.senderDetailsCafphoto.isEnabled = boolean
        binding.senderDetailsIdproofone.isEnabled = boolean
        binding.senderDetailsIdprooftwo.isEnabled = boolean
        binding.senderDetailsNationality.isEnabled = boolean
        binding.senderDetailsLanguages.isEnabled = boolean


    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field or
     * showing a toast. Each field that passes is written into signUpRequest straight away, so a
     * failed run can leave the request partly updated.
     */
    private fun isInputValid(): Boolean {
        // An error left on the mobile field by the phone-exists check blocks submission before any
        // other field is looked at.
        if (!binding.senderDetailsMobilenumber.error.isNullOrEmpty()){
            binding.senderDetailsMobilenumber.requestFocus()
            return false
        }
        if (binding.senderDetailsFirstname.text.toString().trim().isEmpty()) {
            binding.senderDetailsFirstname.error = "Enter a valid first name"
            binding.senderDetailsFirstname.requestFocus()
            return false
        } else if (!isLetters(binding.senderDetailsFirstname.text.toString())) {
            binding.senderDetailsFirstname.requestFocus()
            binding.senderDetailsFirstname.error = getString(R.string.enter_name_in_english)
            return false
        } else {
            signUpViewModel.signUpRequest.firstName =
                binding.senderDetailsFirstname.text.toString()
        }
        if (binding.senderDetailsLastname.text.toString().trim().isEmpty()) {
            binding.senderDetailsLastname.error = "Enter a valid last name"
            binding.senderDetailsLastname.requestFocus()
            return false
        } else if (!isLetters(binding.senderDetailsLastname.text.toString())) {
            binding.senderDetailsLastname.requestFocus()
            binding.senderDetailsLastname.error = getString(R.string.enter_name_in_english)
            return false
        } else {
            signUpViewModel.signUpRequest.lastName = binding.senderDetailsLastname.text.toString()
        }

        // Email is optional; it is pattern-checked and stored only when something was typed.
        if (binding.senderDetailsEmail.text?.isNotBlank() == true){
            if (!checkEmailPattern(binding.senderDetailsEmail.text.toString())) {
                binding.senderDetailsEmail.error = "Enter a valid mailid"
                binding.senderDetailsEmail.requestFocus()
                return false
            } else {
                signUpViewModel.signUpRequest.email = binding.senderDetailsEmail.text.toString()
            }
        }

        // A new generated password replaces the old one every time validation gets this far.
        signUpViewModel.signUpRequest.password = UtilFunctions.generatePassword()
        if (binding.senderDetailsFathersname.text.toString().trim().isEmpty()) {
            binding.senderDetailsFathersname.error = "Enter a valid fathers name"
            binding.senderDetailsFathersname.requestFocus()
            return false
        } else if (!isLetters(binding.senderDetailsFathersname.text.toString())) {
            binding.senderDetailsFathersname.requestFocus()
            binding.senderDetailsFathersname.error = getString(R.string.enter_name_in_english)
            return false
        } else {
            signUpViewModel.signUpRequest.fathersName =
                binding.senderDetailsFathersname.text.toString()
        }
        if (binding.senderDetailsIdnumber.text.toString().trim().isEmpty()) {
            binding.senderDetailsIdnumber.error = "Enter a valid Tazkira number"
            binding.senderDetailsIdnumber.requestFocus()
            return false
        } else {
            signUpViewModel.signUpRequest.tazkiraNumber =
                binding.senderDetailsIdnumber.text.toString()
        }
        if (binding.senderDetailsMobilenumber.text.toString().trim().isEmpty()) {
            binding.senderDetailsMobilenumber.error = "Enter a valid phone number"
            binding.senderDetailsMobilenumber.requestFocus()
            return false
        } else {
            signUpViewModel.signUpRequest.phone =
                binding.senderDetailsMobilenumber.text.toString()
        }
        // A null formattedDate means no date has been picked yet; otherwise its text form is sent
        // as the date of birth.
        if (binding.senderDetailsDOB.formattedDate == null) {
            binding.senderDetailsDOB.requestFocus()
            Toast.makeText(requireActivity(), "Please select a date to continue", Toast.LENGTH_SHORT).show()
            return false
        } else {
            signUpViewModel.signUpRequest.dob = binding.senderDetailsDOB.formattedDate.toString()
        }

        // Spinner positions start at 0 and the request expects ids starting at 1, so position 0 is
        // sent as 1.
        signUpViewModel.signUpRequest.language = binding.senderDetailsLanguages.selectedItemPosition + 1
        signUpViewModel.signUpRequest.gender = binding.senderDetailsGender.selectedItemPosition + 1


        // Only the displayed text is checked here. The nationality and country ids are stored when
        // the dialogs call onNationSelected and onCountrySelected.
        if (binding.senderDetailsNationality.text.toString().trim().isEmpty()) {
            binding.senderDetailsNationality.requestFocus()
            binding.senderDetailsNationality.error = "Please select a nation"
            return false
        }

        if (binding.senderDetailsCountry.text.toString().trim().isEmpty()) {
            binding.senderDetailsCountry.error = "Please select a Country"
            binding.senderDetailsCountry.requestFocus()
            return false
        }

        // Only the first ID proof and the face photo are required; the second proof is not
        // checked.
        if (signUpViewModel.signUpIDProof1 == null) {
            Toast.makeText(requireActivity(), "Please take a photo of your ID card", Toast.LENGTH_SHORT).show()
            return false
        } else if (signUpViewModel.signUpCAFProof == null) {
            Toast.makeText(requireActivity(), "Please take a photo of your face", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    private fun checkEmailPattern(email: String): Boolean {
        val pattern: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        )
        return pattern.matcher(email).matches()
    }

    /**
     * Asks for a different permission set depending on the SDK level. The result handler below
     * decides whether the image sheet opens.
     */
    private fun requestpermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMultiplePermissionLauncher.launch(
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        } else {
            requestMultiplePermissionLauncher.launch(
                arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Registered as a property initialiser, so it exists before the fragment starts, as the
     * Activity Result API requires. The SDK branches test different keys: camera only from
     * Tiramisu up, read, camera and write below R, and read and camera in between. Any denied key
     * listed there shows the settings alert instead of the sheet.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (it[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    imageSheet.click = this
                    imageSheet.show(requireActivity().supportFragmentManager, "image-sheet")
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (it[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else {
                    imageSheet.click = this
                    imageSheet.show(requireActivity().supportFragmentManager, "image-sheet")
                }

            } else {
                if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (it[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    imageSheet.click = this
                    imageSheet.show(requireActivity().supportFragmentManager, "image-sheet")
                }
            }

        }

    /**
     * Its only button opens this app's system settings page, where the user can grant the denied
     * permissions.
     */
    private fun alertDialog() {

        val alert = AlertDialog.Builder(requireActivity())
        alert.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { _, _ ->
                gotoAppSetting()
            }.create()
        alert.show()

    }

    private fun gotoAppSetting() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.selnonor.aurum.mipay.merchant"))
        startActivity(intent)
    }

    /**
     * Gallery result for the first ID proof. A picked URI is stored for validation and upload and
     * shown in the slot; cancelling leaves the earlier choice in place.
     */
    val pickMediaOne =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                signUpViewModel.signUpIDProof1 = uri
                binding.senderDetailsIdproofone.setImageURI(uri)
                Log.d("PhotoPicker", uri.toString())
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    /**
     * Gallery result for the face photo, stored as signUpCAFProof, which isInputValid requires.
     */
    val pickMediaThree =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                signUpViewModel.signUpCAFProof = uri
                binding.senderDetailsCafphoto.setImageURI(signUpViewModel.signUpCAFProof)
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    /**
     * Only slots 1 and 3 start the camera; for any other value the sheet is just dismissed.
     */
    override fun runCameraFunction() {
        if (proofRequestType == 1) {
            var intent = Intent(requireActivity(), CameraxActivity::class.java)
            resultLauncherOne.launch(intent)
        } else if (proofRequestType == 3) {
            var intent = Intent(requireActivity(), CameraxActivity::class.java)
            resultLauncherThree.launch(intent)
        }
        imageSheet.dismiss()
    }

    /**
     * Works the same as runCameraFunction, but starts the system photo picker limited to images.
     */
    override fun runGalleryFunction() {
        if (proofRequestType == 1) {
            pickMediaOne.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (proofRequestType == 3) {
            pickMediaThree.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        imageSheet.dismiss()
    }


    /**
     * Reads the captured image's URI from the image_uri extra that the camera activity returns,
     * stores it as the first proof and loads it into the slot with Picasso. Results other than
     * RESULT_OK are ignored.
     */
    var resultLauncherOne = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            signUpViewModel.signUpIDProof1 = Uri.parse(data?.getStringExtra("image_uri"))
            val requestCreator: RequestCreator =
                Picasso.get().load(signUpViewModel.signUpIDProof1)
            requestCreator.into(binding.senderDetailsIdproofone)
        }
    }

    /**
     * Same flow as resultLauncherOne, but the captured image becomes the face photo.
     */
    var resultLauncherThree = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            signUpViewModel.signUpCAFProof = Uri.parse(data?.getStringExtra("image_uri"))
            val requestCreator: RequestCreator =
                Picasso.get().load(signUpViewModel.signUpCAFProof)
            requestCreator.into(binding.senderDetailsCafphoto)
        }
    }

    /**
     * Shows the chosen name and stores its id. The text is what isInputValid checks, and the id is
     * what gets submitted.
     */
    override fun onNationSelected(nationality: Nationality) {
        binding.senderDetailsNationality.setText(nationality.name)
        signUpViewModel.signUpRequest.nationality = nationality.id
    }

    /**
     * The country may be null, in which case both the text and the stored id are set to null.
     */
    override fun onCountrySelected(country: Country?) {
        binding.senderDetailsCountry.setText(country?.countryName)
        signUpViewModel.signUpRequest.country = country?.id
    }

}
