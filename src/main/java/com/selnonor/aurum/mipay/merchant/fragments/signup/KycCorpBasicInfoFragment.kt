/*
 * Collects the basic details of a corporate merchant sign-up, checks them and writes them into the
 * request held by the activity-scoped SignUpVM, then moves on to the address step. Email and
 * mobile are filled in from the view model and locked. The country comes back from a dialog
 * through the listener callback, and the firm-type spinner is filled by observing the view model's
 * list. The license photo takes three steps: a permission request, then ImageUploadActivity, then
 * a result whose URI is stored in the view model and shown on screen. Pressing back leaves sign-up
 * for LoginActivity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.ImageUploadActivity
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.adapters.FirmTypeListAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpBasicInfoBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import com.squareup.picasso.Picasso
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements the country dialog's listener so that the dialog created in onViewCreated can hand
 * the chosen country back through onCountrySelected.
 */
class KycCorpBasicInfoFragment : Fragment(), CountryListDialogFragment.CountryListDialogListner {
    private lateinit var binding: FragmentKycCorpBasicInfoBinding
    private var currentPhotoPath: String? = null
    /**
     * Scoped to the host activity, so the request filled here is still there when the next sign-up
     * fragment in the same activity reads it.
     */
    private val signUpVM: SignUpVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentKycCorpBasicInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the labels that mark required fields are applied again each
        // time the fragment comes back into view.
        fieldsMandatory()
    }

    /**
     * Marks the required inputs. Most use the layout helper, while country, license photo and
     * status are TextViews and use the TextView helper. Mobile and confirm password take literal
     * labels instead of string resources.
     */
    private fun fieldsMandatory() {
        val username = getString(R.string.name_of_applicant)
        UtilFunctions.mandatoryFieldslayout(username, binding.kycBasicinfoNamelayout)

        val email = getString(R.string.email_id)
        UtilFunctions.mandatoryFieldslayout(email, binding.kycBasicinfoEmaillayout)

        val mobile = "Mobile Number (LoginID)"
        UtilFunctions.mandatoryFieldslayout(mobile, binding.kycBasicinfoMobilelayout)

        val password = getString(R.string.password)
        UtilFunctions.mandatoryFieldslayout(password, binding.kycBasicinfoPasswordlayout)

        val confpassword = "confirm password"
        UtilFunctions.mandatoryFieldslayout(confpassword, binding.basicKyccorpConfirmpasswordlayout)

        val country = getString(R.string.country)
        UtilFunctions.mandatoryFieldsTextview(country, binding.kycCorpBasicinfoCoiTxt)

        val reg_number = getString(R.string.registration_number)
        UtilFunctions.mandatoryFieldslayout(reg_number, binding.kycBasicinfoRegistrationNumberlayout)

        val partners = getString(R.string.no_of_partners_directors)
        UtilFunctions.mandatoryFieldslayout(partners, binding.kycBasicinfoNoOfPartnerslayout)

        val contact_person = getString(R.string.contact_person)
        UtilFunctions.mandatoryFieldslayout(contact_person, binding.kycBasicinfoContactPersonlayout)

        val aisa = getString(R.string.aisa_license_number)
        UtilFunctions.mandatoryFieldslayout(aisa, binding.kycBasicinfoAISAnumberlayout)

        val licence = getString(R.string.aisa_license_photo)
        UtilFunctions.mandatoryFieldsTextview(licence, binding.kycBasicinfoLicenseTxt)

        val status = getString(R.string.status)
        UtilFunctions.mandatoryFieldsTextview(status, binding.kycBasicinfoStatusTxt)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPhotoPath = ""
        // One dialog instance is made per view and reused by every country click. The isAdded
        // check below stops it from being shown twice on a double tap.
        val countryListDialogFragment = CountryListDialogFragment.newInstance()
        countryListDialogFragment.setCountryDialogListner(this)

        // When the view model already holds an email it is shown and the field is disabled. When
        // it is null the field stays empty and editable.
        val email = signUpVM.mail
        email?.let {
            binding.kycBasicinfoEmail.setText(it)
            binding.kycBasicinfoEmail.isEnabled = false
        }

        val phone = signUpVM.phone
        phone?.let {
            binding.kycBasicinfoMobile.setText(it)
            binding.kycBasicinfoMobile.isEnabled = false
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. It replaces the
        // usual back-stack pop: it starts LoginActivity and finishes the host activity.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    requireActivity().finish()
                }
            }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        // Navigation happens only when isInputValid returns true. That call also copies each
        // accepted field into signUpMerchantRequest.
        binding.kycCorpBasicNextButton.setOnClickListener{
          if(isInputValid()){
              findNavController().navigate(KycCorpBasicInfoFragmentDirections.actionKycCorpBasicInfoToKycCorpAddress())
          }
        }

        binding.kycCorpBasicinfoAISAlicensePhoto.setOnClickListener{
            requestpermission()
        }

        // Flags non-English input while the user types. Because isLetters("") is false, clearing
        // the field also shows the error.
        binding.kycBasicinfoName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(!isLetters(binding.kycBasicinfoName.text.toString())){
                    binding.kycBasicinfoName.error =
                        getString(R.string.enter_name_in_english)
                }
            }

        })

        // Asks the view model for countries and firm types each time the field is tapped, before
        // showing the picker. The observer below rebinds the status spinner whenever firmTypeList
        // emits.
        binding.kycCorpBasicinfoCountry.setOnClickListener {
            signUpVM.loadcountries()
            signUpVM.loadFirmTypes()
            if (!countryListDialogFragment.isAdded) countryListDialogFragment.showNow(
                requireActivity().supportFragmentManager,
                "country"
            )
        }

        signUpVM.firmTypeList.observe(viewLifecycleOwner) {
            // A new adapter is set on every emission, which resets the spinner's selection.
            binding.kycCorpCompanystatus.adapter = FirmTypeListAdaptor(it)
            Log.e("gdsdf", Gson().toJson(it))
        }

    }

    /**
     * Returns true only for a non-empty string made entirely of ASCII letters and spaces. It
     * returns at the first other character. "Jo Ann" gives true, "" gives false, "José" and
     * "O'Neil" give false, and a string of spaces gives true.
     */
    private fun isLetters(str: String): Boolean {
        var result: Boolean = false
        for (c in str) {
            result = if(c in 'A'..'Z' || c in 'a'..'z' || c==' ') {
                true
            } else {
                return false
            }
        }
        return result
    }

    /**
     * Checks the fields in a fixed order. At the first failure it focuses that field, sets its
     * error or shows a toast, and returns false. Fields that passed before the failure have
     * already been written to signUpMerchantRequest, so a failed call can leave the request partly
     * updated.
     */
    private fun isInputValid(): Boolean {
        // Any non-blank error already on the email or mobile field stops validation here, before
        // that field's text is checked again.
        if(!binding.kycBasicinfoEmail.error.isNullOrBlank()){
            binding.kycBasicinfoEmail.requestFocus()
            return false
        }

        if(!binding.kycBasicinfoMobile.error.isNullOrBlank()){
            binding.kycBasicinfoMobile.requestFocus()
            return false
        }

        // Email must be non-blank and must match checkEmailPattern. The untrimmed text is what
        // gets stored.
        if(binding.kycBasicinfoEmail.text.toString().trim().isNotEmpty()){
            val validMail = binding.kycBasicinfoEmail.text.toString()
            if(checkEmailPattern(validMail)){
                signUpVM.signUpMerchantRequest.email = binding.kycBasicinfoEmail.text.toString()
            } else{
                binding.kycBasicinfoEmail.requestFocus()
                binding.kycBasicinfoEmail.error = "Please enter a valid Email Id!"
                return false
            }
        } else{
            binding.kycBasicinfoEmail.requestFocus()
            binding.kycBasicinfoEmail.error = "Please enter a valid Email Id!"
            return false
        }

        // Only the trimmed length is checked, so any six characters pass, for example "abc123".
        if (binding.kycBasicinfoPassword.text.toString().trim().isBlank()){
            binding.kycBasicinfoPassword.requestFocus()
            binding.kycBasicinfoPassword.error = "Please enter your password!"
            return false
        } else if (binding.kycBasicinfoPassword.text.toString().trim().length != 6){
            binding.kycBasicinfoPassword.requestFocus()
            binding.kycBasicinfoPassword.error = "Enter a valid 6 digit password!"
            return false
        }

        if (binding.basicKyccorpConfirmpassword.text.toString().trim().isBlank()){
            binding.basicKyccorpConfirmpassword.error = "Enter a valid password"
            binding.basicKyccorpConfirmpassword.requestFocus()
            return false
        }

        // Compares both passwords after trimming, but stores the untrimmed password.
        if (binding.kycBasicinfoPassword.text.toString().trim() != binding.basicKyccorpConfirmpassword.text.toString().trim()){
            binding.basicKyccorpConfirmpassword.error = "Enter an identical password"
            binding.basicKyccorpConfirmpassword.requestFocus()
            return false
        } else{
            signUpVM.signUpMerchantRequest.password = binding.kycBasicinfoPassword.text.toString()
        }

        // An empty field fails here with the 9-digit message, since its length 0 is below 9. The
        // blank branch below is reached only by nine or more whitespace characters. Characters are
        // not checked to be digits. takeLast(9) keeps the last nine characters, so "0712345678" is
        // stored as "712345678".
        if (binding.kycBasicinfoMobile.text.toString().length < 9) {
            binding.kycBasicinfoMobile.error = "Enter a valid 9 digit number"
            binding.kycBasicinfoMobile.requestFocus()
            return false
        } else if (binding.kycBasicinfoMobile.text.toString().trim().isEmpty()) {
            binding.kycBasicinfoMobile.requestFocus()
            binding.kycBasicinfoMobile.error = "Please enter your Mobile Number!"
            return false
        } else {
            signUpVM.signUpMerchantRequest.mobile = binding.kycBasicinfoMobile.text.toString().takeLast(9)
        }

        // Name must be non-blank and pass isLetters, and is stored as typed.
        if (binding.kycBasicinfoName.text.toString().trim().isEmpty()){
            binding.kycBasicinfoName.error = "Please enter a valid name!"
            binding.kycBasicinfoName.requestFocus()
            return false
        } else{
            if (isLetters(binding.kycBasicinfoName.text.toString())){
                signUpVM.signUpMerchantRequest.nameOfApplicant = binding.kycBasicinfoName.text.toString()
            } else{
                binding.kycBasicinfoName.requestFocus()
                binding.kycBasicinfoName.error = getString(R.string.enter_name_in_english)
                return false
            }
        }

        // If formattedDate is null, toString() gives the text "null", and that case is turned back
        // into null here. A blank date is also stored as null.
        if (binding.kycBasicinfoDateOfOIncorporation.formattedDate.toString().isNotBlank()){
            if (binding.kycBasicinfoDateOfOIncorporation.formattedDate.toString() != "null") {
                signUpVM.signUpMerchantRequest.dateOfIncorporation = binding.kycBasicinfoDateOfOIncorporation.formattedDate.toString()
            }else{
                signUpVM.signUpMerchantRequest.dateOfIncorporation = null
            }
        } else{
            signUpVM.signUpMerchantRequest.dateOfIncorporation = null
        }

        // Optional. It is stored even when empty.
        signUpVM.signUpMerchantRequest.placeOfIncorporation = binding.kycBasicinfoPlaceOfIncorporation.text.toString()

        // Only the visible text is checked. Empty text or the placeholder "Country *" counts as no
        // selection. The country id itself is written in onCountrySelected, not here.
        if (binding.kycCorpBasicinfoCountry.text.toString().trim().isNotEmpty()){
            if (binding.kycCorpBasicinfoCountry.text.toString() != "Country *"){
            } else{
                binding.kycCorpBasicinfoCountry.error = "Please select a Country"
                showToast("Please select a Country")
                binding.kycCorpBasicinfoCountry.requestFocus()
                return false
            }
        } else{
            binding.kycCorpBasicinfoCountry.error = "Please select a Country"
            showToast("Please select a Country")
            binding.kycCorpBasicinfoCountry.requestFocus()
            return false
        }


        if (binding.kycBasicinfoRegistrationNumber.text.toString().trim().isEmpty()){
            binding.kycBasicinfoRegistrationNumber.error = "Please enter a Registration Number!"
            binding.kycBasicinfoRegistrationNumber.requestFocus()
            return false
        } else{
            signUpVM.signUpMerchantRequest.registrationNumber = binding.kycBasicinfoRegistrationNumber.text.toString()
        }

        if (binding.kycBasicinfoDateofBusiness.formattedDate.toString().isNotBlank()){
            if (binding.kycBasicinfoDateofBusiness.formattedDate.toString() != "null") {
                // Unlike the incorporation date, the value is stored directly rather than through
                // toString().
                signUpVM.signUpMerchantRequest.dateOfCommencementOfBusiness = binding.kycBasicinfoDateofBusiness.formattedDate
            } else{
                signUpVM.signUpMerchantRequest.dateOfCommencementOfBusiness = null
            }
        } else{
            signUpVM.signUpMerchantRequest.dateOfCommencementOfBusiness = null
        }

        // Anything that parses as an Int passes. "3" is accepted, "abc" and "" fail, and "0" and
        // "-2" are also accepted.
        if (binding.kycBasicinfoNoOfPartners.text.toString().trim().toIntOrNull() == null){
            binding.kycBasicinfoNoOfPartners.error = "Please enter a number of partners!"
            binding.kycBasicinfoNoOfPartners.requestFocus()
            return false
        } else{
            signUpVM.signUpMerchantRequest.noOfPartners = binding.kycBasicinfoNoOfPartners.text.toString().trim().toInt()
        }

        // Parent company and designation are optional and are stored as typed.
        signUpVM.signUpMerchantRequest.parentCompany = binding.kycBasicinfoParentCompany.text.toString()

        if (binding.kycBasicinfoContactPerson.text.toString().trim().isEmpty()){
            binding.kycBasicinfoContactPerson.error = "Please enter a Contact Person name!"
            binding.kycBasicinfoContactPerson.requestFocus()
            return false
        } else{
            signUpVM.signUpMerchantRequest.contactPerson = binding.kycBasicinfoContactPerson.text.toString()
        }

        signUpVM.signUpMerchantRequest.contactPersonDesignation = binding.kycBasicinfoDesignation.text.toString()

        if (binding.kycBasicinfoAISAnumber.text.toString().trim().isEmpty()){
            binding.kycBasicinfoAISAnumber.error = "Please enter AISA License Number!"
            binding.kycBasicinfoAISAnumber.requestFocus()
            return false
        } else{
            signUpVM.signUpMerchantRequest.aisaLicenseNumber = binding.kycBasicinfoAISAnumber.text.toString()
        }

        // The license photo is taken as present once resultLauncher has stored a URI in the view
        // model.
        if (signUpVM.corpSignUpAISALicence == null){
            binding.kycCorpBasicinfoAISAlicensePhoto.requestFocus()
            Toast.makeText(requireActivity(),"Please upload your AISA license photo!", Toast.LENGTH_SHORT).show()
            return false
        }

        // Firm type is sent as the spinner position plus one, so the first item becomes 1. With no
        // selection, selectedItemPosition is -1, so 0 is sent.
        val firmtipe = binding.kycCorpCompanystatus.selectedItemPosition + 1
        signUpVM.signUpMerchantRequest.firmType = firmtipe

        return true
    }

    private fun showToast(str: String) {
        Toast.makeText(requireActivity(), str, Toast.LENGTH_SHORT).show()
    }

    private fun checkEmailPattern(mail: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
        pattern = Pattern.compile(EMAIL_PATTERN)
        matcher = pattern.matcher(mail)
        return matcher.matches()
    }

    /**
     * Chooses the permissions by API level: API 33 and up asks for write storage and camera, and
     * older levels also ask for read storage. The answer is handled by
     * requestMultiplePermissionLauncher.
     */
    private fun requestpermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )
            )
        } else {
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Registered as a property initializer so that it exists before the fragment is created, as
     * registerForActivityResult requires. On API 33 and up only CAMERA decides. On API 30 to 32,
     * read storage and camera decide. Below 30, all three decide. A permission that is missing
     * from the map reads as null, not false, so it does not block. Any denial opens alertDialog,
     * and otherwise ImageUploadActivity opens for a result.
     */
    private val requestMultiplePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isGranted[Manifest.permission.CAMERA] == false) {
                alertDialog()
            } else {
                val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                resultLauncher.launch(intent)
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (isGranted[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else if (isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else {
                    val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                    resultLauncher.launch(intent)
                }
            } else {
                if (isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (isGranted[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Explains why access is needed. The only button, OK, opens the app's settings, and dismissing
     * the dialog does nothing.
     */
    private fun alertDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> gotoAppSetting() }
            .create()
        builder.show()
    }

    private fun gotoAppSetting() {
        // Opens the system app-details screen for this fixed package name, where the user can
        // grant the denied permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.selnonor.aurum.mipay.merchant"))
        startActivity(intent)
    }

    /**
     * On RESULT_OK, reads the "image_uri" extra, stores it in the view model for the check in
     * isInputValid, and loads it into the photo view with Picasso. Any other result code leaves
     * the earlier photo as it was.
     */
    var resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val imageUri: String? = result.data?.getStringExtra("image_uri")
                signUpVM.corpSignUpAISALicence = Uri.parse(imageUri)
                Picasso.get().load(signUpVM.corpSignUpAISALicence)
                    .into(binding.kycCorpBasicinfoAISAlicensePhoto)
            }

        }

    /**
     * Called by the country dialog. It shows the name and stores the id in the request. A null
     * country sets both to null, which leaves the text empty, so validation then fails.
     */
    override fun onCountrySelected(country: Country?) {
        binding.kycCorpBasicinfoCountry.setText(country?.countryName)
        signUpVM.signUpMerchantRequest.countryOfIncorporation = country?.id
    }

}
