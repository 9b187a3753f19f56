/*
 * Collects a customer's KYC sign-up details and two proof photos, then drives registration through
 * the shared SignUpVM. A tap on either photo view records which proof is wanted and requests
 * permissions. The image sheet's camera or gallery choice then routes to one of four result
 * launchers, each storing a URI in the view model. Submit validates the form field by field,
 * copying each accepted value into signUpViewModel.signUpRequest before calling registerCustomer.
 * LiveData observers set up in onCreate react to the server: duplicate email or phone checks
 * toggle submit, and code 100 locks the form and starts the first upload. Upload and completion
 * signals then advance the progress bar and return to LoginActivity.
 */
package com.selnonor.aurum.mipay.merchant.activities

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
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.LanguageListAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.ActivityBasicKycBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.fragments.ImageSelectionBottomSheet
import com.selnonor.aurum.mipay.merchant.fragments.NationalityListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import com.squareup.picasso.Picasso
import java.util.regex.Pattern

/**
 * Acts as the listener for the nationality dialog, the country dialog and the image selection
 * sheet, so each of those components calls back into this activity with the user's choice.
 */
class BasicKycActivity : AppCompatActivity(),
    NationalityListDialogFragment.NationalityDialogListener,
    CountryListDialogFragment.CountryListDialogListner, ImageSelectionBottomSheet.ImageSelectionBottomSheetInterface
{

    private lateinit var binding: ActivityBasicKycBinding

    // One sheet instance is reused for every photo request. Its click listener is reassigned to
    // this activity each time before it is shown.
    private val imageSheet = ImageSelectionBottomSheet()
    lateinit var currentPhotoPathOne: String
    lateinit var currentPhotoPathTwo: String

    // The click listeners set this to 1 for the ID proof or 3 for the face photo before
    // permissions are requested. runCameraFunction and runGalleryFunction read it later to pick a
    // launcher; any other value makes both methods only dismiss the sheet.
    private var proofRequestType = 0
    private val signUpViewModel: SignUpVM by viewModels()

    // Registered as a field so it exists before the activity starts, as registerForActivityResult
    // requires. The sheet opens only when no checked key in the result map is false. A key missing
    // from the map is null, not false, so it never blocks. Which keys are checked depends on the
    // SDK level.
    private val requestMultiplePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: @JvmSuppressWildcards Map<String, Boolean> ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 only the camera grant is checked.
            if (result[Manifest.permission.CAMERA] == false) {
                alertDialog()
            } else {
                imageSheet.click = this
                imageSheet.show(supportFragmentManager, "image-sheet")
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and 12 read storage is checked before camera; a denial of either shows
            // the dialog that leads to app settings.
            if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                alertDialog()
            } else if (result[Manifest.permission.CAMERA] == false) {
                alertDialog()
            } else {
                imageSheet.click = this
                imageSheet.show(supportFragmentManager, "image-sheet")
            }
        } else {
            // Below Android 11 all three requested permissions must be granted.
            if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                alertDialog()
            } else if (result[Manifest.permission.CAMERA] == false) {
                alertDialog()
            } else if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                alertDialog()
            } else {
                imageSheet.click = this
                imageSheet.show(supportFragmentManager, "image-sheet")
            }
        }
    }

    // Registers a photo picker activity launcher in single-select mode.
    val pickMediaOne =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // isInputValid later tests this URI for null, so a gallery pick satisfies the ID
                // proof check just as a camera capture does.
                signUpViewModel.signUpIDProof1 = uri
                binding.basicKycIdproofone.setImageURI(uri)
                Log.d("PhotoPicker", "${uri}")
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    // Registers a photo picker activity launcher in single-select mode.
    val pickMediaCaf =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // Fills the face photo slot the same way; the image is shown here without
                // rotation, unlike the camera path.
                signUpViewModel.signUpCAFProof = uri
                binding.basickycCafphoto.setImageURI(signUpViewModel.signUpCAFProof)
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    // Receives the CameraxActivity result for the ID proof, whose image location arrives as the
    // string extra image_uri. The extra is read only on RESULT_OK, so a cancelled capture leaves
    // any earlier proof in place.
    var resultLauncherOne =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Handle the Intent
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val uriString = data?.getStringExtra("image_uri")
                signUpViewModel.signUpIDProof1 = Uri.parse(uriString)
                // The 90 degree rotation applies only to the bitmap Picasso shows in the view; the
                // URI stored in the view model is unchanged.
                Picasso.get().load(signUpViewModel.signUpIDProof1).rotate(90f)
                    .into(binding.basicKycIdproofone)
            }
        }

    // Counterpart for the face photo, which runCameraFunction launches with the frontCam extra.
    var resultLauncherCaf =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Handle the Intent
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val uriString = data?.getStringExtra("image_uri")
                signUpViewModel.signUpCAFProof = Uri.parse(uriString)
                // Rotated 270 degrees for display, the opposite turn to the ID proof; again only
                // the view is affected, not the stored URI.
                Picasso.get().load(signUpViewModel.signUpCAFProof).rotate(270f)
                    .into(binding.basickycCafphoto)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasicKycBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currentPhotoPathOne = ""
        currentPhotoPathTwo = ""

        // Both dialogs are created once per activity instance and reused for every tap, so their
        // listeners are wired only here.
        val nationalityFragment = NationalityListDialogFragment.newInstance()
        nationalityFragment.nationalityDialogListener = this

        val countryFragment = CountryListDialogFragment.newInstance()
        countryFragment.setCountryDialogListner(this)

        // Back always leaves sign-up for LoginActivity and finishes this screen, discarding
        // whatever was entered.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@BasicKycActivity, LoginActivity::class.java))
                finish()
            }

        })

        // isInputValid writes each accepted field into signUpRequest as it goes, so a failed check
        // can leave earlier fields already filled; only a full pass reaches registerCustomer. The
        // 25 percent step marks the request being sent, and the signUpResponseModel observer moves
        // it on from there.
        binding.basicKycSubmitButton.setOnClickListener {
            if (isInputValid()){
                val signUpRequest = signUpViewModel.signUpRequest
                // The info field has no validation and is copied even when empty.
                signUpRequest.info = binding.basicKycInfo.text.toString()
                binding.basicKycProgressBarIndication.text = "Creating Customer...."
                binding.basicKycProgressBar.progress = 25
                signUpViewModel.registerCustomer(signUpViewModel.signUpRequest)

            }
        }



        // The type must be set before requestPermissions, because the permission callback and then
        // the sheet callbacks read it later and asynchronously.
        binding.basicKycIdproofone.setOnClickListener {
            proofRequestType = 1
            requestPermissions()
        }
        binding.basickycCafphoto.setOnClickListener {
            proofRequestType = 3
            requestPermissions()
        }
        // The isAdded guard stops a second tap from showing the same fragment instance while it is
        // already attached.
        binding.basickycNationality.setOnClickListener {
            if (!nationalityFragment.isAdded) nationalityFragment.showNow(supportFragmentManager, "nationality")
        }
        binding.basickycCountry.setOnClickListener {
            if (!countryFragment.isAdded) countryFragment.showNow(supportFragmentManager, "country")
        }

        binding.basicKycFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            // Gives live feedback only. The error is set on a bad name but not cleared here, and
            // submission is gated separately by isInputValid.
            override fun afterTextChanged(p0: Editable?) {
                val enteredName = binding.basicKycFirstname.text.toString()
                if (!isLetters(enteredName)) {
                    binding.basicKycFirstname.error = getString(R.string.enter_name_in_english)
                }
            }

        })

        binding.basicKycLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            override fun afterTextChanged(p0: Editable?) {
                val enteredName = binding.basicKycLastname.text.toString()
                if (!isLetters(enteredName)) {
                    binding.basicKycLastname.error = getString(R.string.enter_name_in_english)
                }
            }

        })

        binding.basicKycFathersname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            override fun afterTextChanged(p0: Editable?) {
                val enteredName = binding.basicKycFathersname.text.toString()
                if (!isLetters(enteredName)) {
                    binding.basicKycFathersname.error = getString(R.string.enter_name_in_english)
                }
            }

        })
        binding.basicKycEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.
            }

            override fun afterTextChanged(p0: Editable?) {

                // Each text change posts its own check 500 ms later, and earlier posts are not
                // cancelled. Typing several characters therefore queues several checks, and each
                // response updates the error and the submit button.
                Handler(Looper.getMainLooper()).postDelayed({
                    signUpViewModel.checkEmailId(p0.toString(),"C")
                }, 500)
            }
        })
        binding.basicKycPhonenumber.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0!=null) {
                    // The check runs only once nine or more characters are present, and only the
                    // last nine are sent, matching what isInputValid stores; for example
                    // 0123456789 is checked as 123456789.
                    if (p0.length > 8) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            signUpViewModel.checkPhoneNumber(p0.toString().takeLast(9),"C")
                        }, 500)
                    }
                }
            }

        })
        var languageList = signUpViewModel.languageList
        // Each emission replaces the spinner adapter with a new LanguageListAdaptor over the
        // latest list.
        languageList.observe(this){
            binding.basicKycLanguages.adapter= LanguageListAdaptor(it)
        }


        var checkEmailResponse = signUpViewModel.checkEmailResponse
        checkEmailResponse.observe(this){response ->
            if (response!!.emailExists){
                binding.basicKycEmail.error = "Email Already Exists!"
                // An existing email or phone disables submit; a later clean response for either
                // one enables it again, unless the form has been locked.
                binding.basicKycSubmitButton.isEnabled = false
            }else{
                binding.basicKycEmail.error = null
                binding.basicKycSubmitButton.isEnabled = binding.basicKycEmail.isEnabled
            }
        }

        var checkPhoneNumberResponse = signUpViewModel.checkPhoneNumberResponse
        // A clean phone response can enable submit while the email field still shows a duplicate
        // error. In that case the first check in isInputValid still stops submission.
        checkPhoneNumberResponse.observe(this){response ->
            if (response!!.phoneNumberExists){
                binding.basicKycPhonenumber.error = "Phone Number Already Exists!"
                binding.basicKycSubmitButton.isEnabled = false
            }else{
                binding.basicKycPhonenumber.error = null
                binding.basicKycSubmitButton.isEnabled = binding.basicKycEmail.isEnabled
            }
        }
        // The three upload observers move the bar forward only on a true response; a false or null
        // response leaves the caption and progress as they were. Across the flow, progress goes 25
        // on submit, 50 after creation and again after the first upload, then 75 and 100.
        var uploadindPhotoProof1 = signUpViewModel.uploadindPhotoProof1
        uploadindPhotoProof1.observe(this){response ->
            if (response!=null){
                if(response.response){
                    binding.basicKycProgressBarIndication.text = "Total 1 out of 3 uploaded"
                    binding.basicKycProgressBar.progress = 50
                }

            }
        }
        var uploadindPhotoProof2 = signUpViewModel.uploadindPhotoProof2
        uploadindPhotoProof2.observe(this){response ->
            if (response!=null){
                if(response.response){
                    binding.basicKycProgressBarIndication.text = "Total 2 out of 3 uploaded"
                    binding.basicKycProgressBar.progress = 75
                }

            }
        }

        var uploadindCAFProof = signUpViewModel.uploadindCAFProof
        uploadindCAFProof.observe(this){response ->
            if (response!=null){
                if(response.response){
                    binding.basicKycProgressBarIndication.text = "Total 3 out of 3 uploaded"
                    binding.basicKycProgressBar.progress = 100
                }

            }
        }
        // Code 100 is treated as the customer being created, and 103 carries a server message that
        // is shown as is. Any other code gets a generic failure toast and leaves the form editable
        // for another attempt.
        val signUpResponseModel = signUpViewModel.signUpResponseModel
        signUpResponseModel.observe(this, Observer { response ->
            if (response.code == 100){
                // Locking disables every input and submit. Later observers re-enable submit only
                // when the email field is enabled, so submit stays off for the rest of the flow.
                isEnabledViews(false)
                binding.basicKycProgressBarIndication.text = "Customer created....Uploading image"
                binding.basicKycProgressBar.progress =50
                // Only the first ID proof upload is started here, using the customerId from the
                // response; the later progress steps come from the view model's upload LiveData.
                signUpViewModel.uploadIndIDProofPhoto1(signUpViewModel.signUpIDProof1,response.customerId)
                Log.e("submitbutton", "success")
            }
            else if(response.code == 103){
                Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
            }
            else{
                Toast.makeText(this, "Registration failed. Please try again.", Toast.LENGTH_LONG).show()
            }
        })
        // While work is in progress the bar and caption are shown and submit is disabled;
        // afterwards submit follows the email field's enabled state, the same lock rule used by
        // the duplicate checks.
        val progressbar = signUpViewModel.progressbar
        progressbar.observe(this) {it ->
            if (it) {
                binding.basicKycProgressBar.visibility = View.VISIBLE
                binding.basicKycSubmitButton.isEnabled = false
                binding.basicKycProgressBarIndication.visibility = View.VISIBLE
            } else {
                binding.basicKycProgressBar.visibility = View.GONE
                binding.basicKycSubmitButton.isEnabled = binding.basicKycEmail.isEnabled
                binding.basicKycProgressBarIndication.visibility = View.GONE
            }
        }

        // Only a true value acts: it shows a toast, then ends sign-up by opening LoginActivity and
        // finishing, as back navigation does.
        val registrationSuccesfull = signUpViewModel.registrationSuccesfull
        registrationSuccesfull.observe(this){it->
            if (it){
                Toast.makeText(this,"SignUp Complete",Toast.LENGTH_SHORT).show()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                this.finish()
            }
        }
    }



    // Accepts only ASCII letters and spaces and rejects an empty string: "Ana Maria" passes, while
    // "José" and "Anna2" fail. A string of only spaces passes here, so isInputValid must run its
    // trimmed empty check first to catch it.
    private fun isLetters(text: String): Boolean {
        if (text.isEmpty()) return false
        for (i in text) {
            if (i !in 'A'..'Z' && i !in 'a'..'z' && i != ' ') return false
        }

        return true
    }

    // Switches every input, both photo views, both pickers and submit together; the email field's
    // state also serves as the lock flag read by the observers.
    private fun isEnabledViews(bool:Boolean){
        binding.basicKycFirstname.isEnabled = bool
        binding.basicKycLastname.isEnabled = bool
        binding.basicKycFathersname.isEnabled = bool
        binding.basicKycTazkiranumber.isEnabled = bool
        binding.basicKycPhonenumber.isEnabled = bool
        binding.basicKycGender.isEnabled = bool
        binding.basicKycDOB.isEnabled = bool
        binding.basicKycIdproofone.isEnabled = bool
        binding.basickycNationality.isEnabled = bool
        binding.basicKycLanguages.isEnabled = bool
        binding.basicKycInfo.isEnabled = bool
        binding.basicKycEmail.isEnabled = bool
        binding.basicKycPassword.isEnabled = bool
        binding.basickycCountry.isEnabled = bool
        binding.basickycCafphoto.isEnabled = bool
        binding.basicKycSubmitButton.isEnabled = bool
    }



    // Checks run in a fixed order and stop at the first failure, focusing that field. Pending
    // email and phone errors are tested first, so a duplicate reported by the server blocks before
    // any local rule. Returns true only when every required field and both photos are present.
    private fun isInputValid(): Boolean {
        // Any error text on the field blocks submission until something clears it, whether it came
        // from the duplicate check or from an earlier validation.
        if (!binding.basicKycEmail.error.isNullOrEmpty()) {
            binding.basicKycEmail.requestFocus()
            return false
        }
        if(!binding.basicKycPhonenumber.error.isNullOrEmpty()) {
            binding.basicKycPhonenumber.requestFocus()
            return false
        }
        if (binding.basicKycFirstname.text.toString().trim().isEmpty()) {
            binding.basicKycFirstname.error = "Enter a valid first name"
            binding.basicKycFirstname.requestFocus()
            return false
        } else if (!isLetters(binding.basicKycFirstname.text.toString())) {
            binding.basicKycFirstname.requestFocus()
            binding.basicKycFirstname.error = getString(R.string.enter_name_in_english)
            return false
        } else {
            signUpViewModel.signUpRequest.firstName = binding.basicKycFirstname.text.toString()
        }
        if (binding.basicKycLastname.text.toString().trim().isEmpty()) {
            binding.basicKycLastname.error = "Enter a valid last name"
            binding.basicKycLastname.requestFocus()
            return false
        } else if (!isLetters(binding.basicKycLastname.text.toString())) {
            binding.basicKycLastname.requestFocus()
            binding.basicKycLastname.error = getString(R.string.enter_name_in_english)
            return false
        } else {
            signUpViewModel.signUpRequest.lastName = binding.basicKycLastname.text.toString()
        }

        if (binding.basicKycEmail.text.toString().trim().isEmpty()) {
            binding.basicKycEmail.error = "Enter a valid mailid"
            binding.basicKycEmail.requestFocus()
            return false
        } else if (!checkEmailPattern(binding.basicKycEmail.text.toString())) {
            binding.basicKycEmail.error = "Enter a valid mailid"
            binding.basicKycEmail.requestFocus()
            return false
        } else {
            signUpViewModel.signUpRequest.email = binding.basicKycEmail.text.toString()
        }
        if (binding.basicKycPassword.text.toString().trim().isEmpty()) {
            binding.basicKycPassword.error = "Enter a valid password"
            binding.basicKycPassword.requestFocus()
            return false
        }else{
            signUpViewModel.signUpRequest.password = binding.basicKycPassword.text.toString()
        }

        if(binding.basicKycFathersname.text.toString().trim().isEmpty()){
            binding.basicKycFathersname.error = "Enter a valid fathers name"
            binding.basicKycFathersname.requestFocus()
            return false
        }
        else if (!isLetters(binding.basicKycFathersname.text.toString())) {
            binding.basicKycFathersname.requestFocus()
            binding.basicKycFathersname.error = getString(R.string.enter_name_in_english)
            return false
        } else {
            signUpViewModel.signUpRequest.fathersName = binding.basicKycFathersname.text.toString()
        }
        if (binding.basicKycTazkiranumber.text.toString().trim().isEmpty()) {
            binding.basicKycTazkiranumber.error = "Enter a valid Tazkira number"
            binding.basicKycTazkiranumber.requestFocus()
            return false
        }else{
            signUpViewModel.signUpRequest.tazkiraNumber = binding.basicKycTazkiranumber.text.toString()
        }
        // The length test runs before the empty test, so an empty field gets the nine-digit
        // message. The stored phone is the last nine characters: 0123456789 becomes 123456789, and
        // longer input is truncated to the same tail.
        if(binding.basicKycPhonenumber.text.toString().length<9){
            binding.basicKycPhonenumber.error="Enter a valid 9 digit number"
            binding.basicKycPhonenumber.requestFocus()
            return false
        }
        else if (binding.basicKycPhonenumber.text.toString().trim().isEmpty()) {
            binding.basicKycPhonenumber.error = "Enter a valid phone number"
            binding.basicKycPhonenumber.requestFocus()
            return false
        }else{
            signUpViewModel.signUpRequest.phone = binding.basicKycPhonenumber.text.toString().takeLast(9)
        }

        // formattedDate is null until a date is picked, so an untouched date view fails here.
        if (binding.basicKycDOB.formattedDate == null) {
            binding.basicKycDOB.requestFocus()
            Toast.makeText(
                this,
                "Please select a date to continue", Toast.LENGTH_SHORT
            ).show()
            return false
        }else{
            signUpViewModel.signUpRequest.dob = binding.basicKycDOB.formattedDate.toString()
        }
        // Spinner positions are zero-based while the request takes one-based codes, so position 0
        // becomes 1 and no selection (-1) becomes 0. Both values are written before the
        // nationality and country checks, so they are set even if those checks fail.
        signUpViewModel.signUpRequest.language = binding.basicKycLanguages.selectedItemPosition + 1
        signUpViewModel.signUpRequest.gender = binding.basicKycGender.selectedItemPosition + 1
        // Only the displayed text is checked here. The id itself was stored in signUpRequest by
        // onNationSelected or onCountrySelected when the user picked an entry.
        if (binding.basickycNationality.text.toString().trim().isEmpty()) {
            binding.basickycNationality.requestFocus()
            binding.basickycNationality.error = "Please select a nation"
            return false
        }
        if (binding.basickycCountry.text.toString().trim().isEmpty()) {
            binding.basickycCountry.error = "Please select a Country"
            binding.basickycCountry.requestFocus()
            return false
        }
        // Either the gallery or the camera path satisfies this check and the face photo check
        // below, since both set the same view model fields.
        if (signUpViewModel.signUpIDProof1 == null){
            Toast.makeText(
                this,
                "Please take a photo of your ID card", Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (signUpViewModel.signUpCAFProof == null){
            Toast.makeText(
                this,
                "Please take a photo of your face", Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    private fun checkEmailPattern(s: String): Boolean {
        // The pattern is compiled anew on every call.
        val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
        )
        val matcher = EMAIL_ADDRESS_PATTERN.matcher(s)
        return matcher.matches()
    }

    // The requested set depends on the SDK level and must stay in step with the keys the launcher
    // callback inspects. From Android 13 read storage is not requested and only camera is checked.
    private fun requestPermissions() {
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


    // The dialog's only button opens this app's system settings page so the denied permission can
    // be granted there; dismissing it leaves the current photo unchanged.
    private fun alertDialog() {
        val builder = AlertDialog.Builder(this@BasicKycActivity)
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { _, _ ->
                gotoAppSetting()
            }
            .create()
        builder.show()
    }

    // The package name is a literal rather than read from the context, so it must match the
    // application id for the settings page to open for this app.
    private fun gotoAppSetting() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.selnonor.aurum.mipay.merchant")
            )
        )
    }




    // Called by the image sheet; the sheet is dismissed after launching whichever camera flow
    // proofRequestType selects.
    override fun runCameraFunction() {
        if (proofRequestType == 1) {
            val intent = Intent(this, CameraxActivity::class.java)
            resultLauncherOne.launch(intent)
        } else if (proofRequestType == 3) {
            val intent = Intent(this, CameraxActivity::class.java)
            // Only the face photo launch passes the frontCam extra; the ID proof launch sends
            // none.
            intent.putExtra("frontCam","frontCam")
            resultLauncherCaf.launch(intent)
        }
        imageSheet.dismiss()
    }

    // Gallery picks are limited to images, and each proof type has its own picker so the result
    // lands in the right slot.
    override fun runGalleryFunction() {
        if (proofRequestType == 1) {
            pickMediaOne.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (proofRequestType == 3) {
            pickMediaCaf.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        imageSheet.dismiss()
    }

    // The name goes to the visible field, which isInputValid checks, and the id goes into the
    // request that is submitted.
    override fun onNationSelected(nationality: Nationality) {
        binding.basickycNationality.setText(nationality.name)
        signUpViewModel.signUpRequest.nationality = nationality.id
    }

    // With a null country the request's country becomes null and the field shows empty text, so
    // the empty-text check in isInputValid then rejects submission.
    override fun onCountrySelected(country: Country?) {
        binding.basickycCountry.setText(country?.countryName)
        signUpViewModel.signUpRequest.country = country?.id
    }

}
