/*
 * Collects and checks a receiver's personal details and ID and face photos for a money transfer
 * payout, then opens AuthoriseMoneyTransferActivity with the transfer's refNo and closes the
 * current activity. On view creation the fields are filled from receiverDetails in the
 * activity-scoped MoneyTransferViewModel, and each value already known is disabled, so a field's
 * isEnabled flag marks what still has to be collected. Tapping Next runs isInputValid, which
 * copies enabled fields into the shared signUpRequest. It then either calls updateCustomer or
 * skips straight to authorisation. After updateCustomer, the signUpResponseModel observer, the
 * photo uploads and registrationSuccesfull carry the flow forward. A photo tap records a slot
 * number, asks for permissions and shows ImageSelectionBottomSheet; the camera or gallery launcher
 * picked by that number then stores the chosen Uri in the view model.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AuthoriseMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.CameraxActivity
import com.selnonor.aurum.mipay.merchant.adapters.LanguageListAdaptor
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.databinding.FragmentReceiveMoneyReceiverInfoBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.fragments.ImageSelectionBottomSheet
import com.selnonor.aurum.mipay.merchant.fragments.NationalityListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import com.squareup.picasso.Picasso

/**
 * Implements the country, nationality and image-sheet callback interfaces so those dialogs report
 * back here, and this fragment writes their results into the shared view model.
 */
class ReceiveMoneyReceiverInfoFragment : Fragment(), CountryListDialogFragment.CountryListDialogListner,
    NationalityListDialogFragment.NationalityDialogListener,
    ImageSelectionBottomSheet.ImageSelectionBottomSheetInterface {
    /**
     * Set in onCreateView; listeners, observers and launcher callbacks all read it, so they assume
     * the view still exists when they run.
     */
    private lateinit var binding: FragmentReceiveMoneyReceiverInfoBinding
    /**
     * lateinit, so reading either path before onViewCreated sets it to an empty string throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPathOne: String
    lateinit var currentPhotoPathTwo: String
    /**
     * Photo slot being filled: 1 is the first ID proof, 2 the second, 3 the face photo. It is set
     * on tap and read later in runCameraFunction or runGalleryFunction, because the permission
     * callback and the sheet carry no slot of their own. With 0 neither launches anything and the
     * sheet is only dismissed.
     */
    private var proofRequestType=0
    private val homeVM: HomeViewModel by viewModels()
    /**
     * activityViewModels gives the same instance the host activity holds, so receiverDetails,
     * refNo, signUpRequest and the photo Uris are shared with it and outlive this view.
     */
    private val moneyTransferViewModel by activityViewModels<MoneyTransferViewModel>()
    /**
     * One sheet instance serves all three slots; its click target is set again before each show.
     */
    private val imageSheet = ImageSelectionBottomSheet()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReceiveMoneyReceiverInfoBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPhotoPathOne=""
        currentPhotoPathTwo=""
        // Both dialogs are created once per view and reused. The isAdded checks below stop a
        // second showNow on a fragment that is already added, which the fragment manager rejects.
        var nationalityListFragment=NationalityListDialogFragment.newInstance()
        nationalityListFragment.nationalityDialogListener = this
        var countryListFragment=CountryListDialogFragment.newInstance()
        countryListFragment.setCountryDialogListner(this)
        // An enabled first, last or father's name, ID number, date of birth, nationality, ID-proof or
        // face-photo field means details still have to be sent, so the customer is updated and the
        // next screen opens only after registrationSuccesfull fires. With all of them disabled the
        // details are already on record, or this form was locked after a code 100 response. Then
        // the receiver goes straight to authorisation.
        binding.receivemoneyNextButton.setOnClickListener {
            Log.e("jhbjhvcbd",isInputValid().toString())
            // isInputValid also writes enabled values into signUpRequest, so it has to pass before
            // updateCustomer sends that request.
            if (isInputValid()==false){
                return@setOnClickListener
            }
            // The progress bar replaces Next until a response arrives; only the failure branches
            // of the signUpResponseModel observer bring the button back.
            binding.receivemoneyProgressBar.visibility=View.VISIBLE
            binding.receivemoneyNextButton.visibility=View.GONE
            if (binding.receivemoneyIdproofone.isEnabled || binding.receivemoneyFathersname.isEnabled || binding.receivemoneyDOB.isEnabled ||
                binding.receivemoneyNationality.isEnabled || binding.receivemoneyCafphoto.isEnabled || binding.receivemoneyFirstname.isEnabled ||
                binding.receivemoneyLastname.isEnabled || binding.receivemoneyIdnumber.isEnabled) {
                Log.d("jhbjhvcbd", "Receiver details sent")
                // The outcome arrives through the signUpResponseModel observer below, not through
                // a return value.
                moneyTransferViewModel.updateCustomer(moneyTransferViewModel.signUpRequest)
            }else{
                var intent= Intent(requireActivity(),AuthoriseMoneyTransferActivity::class.java)
                intent.putExtra("refNo",moneyTransferViewModel.refNo)
                startActivity(intent)
                // Finishing the activity keeps Back from returning to this form once authorisation
                // starts.
                requireActivity().finish()
            }
        }
        // The slot number must be stored before requestpermission, since everything after it is
        // asynchronous.
        binding.receivemoneyIdproofone.setOnClickListener {
            proofRequestType=1
            requestpermission()
        }
        binding.receivemoneyIdprooftwo.setOnClickListener {
            proofRequestType=2
            requestpermission()
        }
       binding. receivemoneyCafphoto.setOnClickListener {
           proofRequestType=3
           requestpermission()
       }
        binding.receivemoneyNationality.setOnClickListener {
            // showNow commits at once, so isAdded is already true for a quick second tap.
            if (!nationalityListFragment.isAdded) nationalityListFragment.showNow(requireActivity().supportFragmentManager,"nationality")
        }
        binding.receivemoneyCountry.setOnClickListener {
           if (!countryListFragment.isAdded) countryListFragment.showNow(requireActivity().supportFragmentManager,"country")
        }

        // These watchers are added before the prefill further down, so setText with a stored name
        // also runs the check. They only set an error; they do not block Next, which checks only
        // for blank text.
        binding.receivemoneyFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.receivemoneyFirstname.text.toString())) {
                    binding.receivemoneyFirstname.error = getString(R.string.enter_name_in_english)
                }
            }


        })
        binding.receivemoneyLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.receivemoneyLastname.text.toString())) {
                    binding.receivemoneyLastname.error = getString(R.string.enter_name_in_english)
                }
            }


        })
        binding.receivemoneyFathersname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.receivemoneyFathersname.text.toString())) {
                    binding.receivemoneyFathersname.error = getString(R.string.enter_name_in_english)
                }
            }


        })
        // Positions map to language ids minus one, so id 3 selects position 2. The selection is
        // reapplied here because each emission installs a new adapter, and the prefill further
        // down may run before any adapter exists.
        moneyTransferViewModel.languageList.observe(viewLifecycleOwner) {
            binding.receivemoneyLanguages.adapter = LanguageListAdaptor(it)
            moneyTransferViewModel.receiverDetails.language?.id?.let { langId ->
                binding.receivemoneyLanguages.setSelection(langId - 1)
            }
        }
        // A null value means the call produced no response and shows error_msg. Code 103 shows the
        // server's message, and any other code shows a generic failure. On any non-100 outcome
        // Next comes back so the user can retry.
        moneyTransferViewModel.signUpResponseModel.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                // Code 100 locks the whole form and starts the upload of the first photo taken, ID
                // proofs before the face photo, with the new customer id; with none taken it goes
                // on at once. As the form is now disabled, a later Next tap skips the update and
                // goes straight to authorisation.
                if (it.code == 100) {
                    isEnabledViews(false)
                    // The id returned in the response replaces the prefilled custId in
                    // signUpRequest.
                    moneyTransferViewModel.signUpRequest.custId=it.customerId.toString()
                    // The first non-null photo wins, so with both ID proof 1 and a face photo only
                    // uploadIndIDProofPhoto1 is started here; signUpIDProof2 is not checked in
                    // this choice.
                    when {
                        moneyTransferViewModel.signUpIDProof1 != null -> moneyTransferViewModel.uploadIndIDProofPhoto1(
                            moneyTransferViewModel.signUpIDProof1,
                            it.customerId
                        )
                        moneyTransferViewModel.signUpCAFProof != null ->
                            moneyTransferViewModel.uploadCAFproof(moneyTransferViewModel.signUpCAFProof, it.customerId)
                        else -> moneyTransferViewModel.registrationSuccesfull.value = true
                    }
                    Log.e("submitbutton", "success")
                } else if (it.code == 103) {
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG)
                        .show()
                    binding.receivemoneyProgressBar.visibility=View.GONE
                    binding.receivemoneyNextButton.visibility=View.VISIBLE
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Registration failed. Please try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    binding.receivemoneyProgressBar.visibility=View.GONE
                    binding.receivemoneyNextButton.visibility=View.VISIBLE

                }
            } ?: run {
                showToast(getString(R.string.error_msg))
                binding.receivemoneyProgressBar.visibility=View.GONE
                binding.receivemoneyNextButton.visibility=View.VISIBLE
            }
        }

        // Only true moves on; false is ignored.
        moneyTransferViewModel.registrationSuccesfull.observe(viewLifecycleOwner){
            if (it){
                var intent= Intent(requireActivity(),AuthoriseMoneyTransferActivity::class.java)
                intent.putExtra("refNo",moneyTransferViewModel.refNo)
                startActivity(intent)
                requireActivity().finish()
            }
        }
        // receiverDetails is read once and used without a null check, so the view model must hold
        // it before this view is created.
        var basicCustomerDetails=moneyTransferViewModel.receiverDetails
        Log.d("submitbutton", "Receiver details loaded")
        moneyTransferViewModel.signUpRequest.custId=basicCustomerDetails.custId.toString()

        // A non-null stored value is shown and disabled. Disabled fields are skipped by
        // isInputValid, so they are not copied into signUpRequest.
        if (basicCustomerDetails.fatherName!=null){
            binding.receivemoneyFathersname.setText(basicCustomerDetails.fatherName.toString())
            disableView( binding.receivemoneyFathersname)
        }
        if (basicCustomerDetails.firstName!=null){
            binding.receivemoneyFirstname.setText(basicCustomerDetails.firstName.toString())
            disableView( binding.receivemoneyFirstname)
        }
        // The middle name is not checked by isInputValid or by the Next condition, so nothing here
        // copies it into signUpRequest.
        if (basicCustomerDetails.middleName!=null){
            binding.receivemoneyMiddlename.setText(basicCustomerDetails.middleName.toString())
            disableView( binding.receivemoneyMiddlename)
        }
        if (basicCustomerDetails.lastName!=null){
            binding.receivemoneyLastname.setText(basicCustomerDetails.lastName.toString())
            disableView( binding.receivemoneyLastname)
        }
        if (basicCustomerDetails.tazkiraNumber!=null){
            binding.receivemoneyIdnumber.setText(basicCustomerDetails.tazkiraNumber.toString())
            disableView( binding.receivemoneyIdnumber)
        }
        if (basicCustomerDetails.gender!=null){
            // MALE maps to position 0, FEMALE to 1 and any other text to 2. When enabled,
            // isInputValid would send position+1, so FEMALE becomes gender 2.
            if (basicCustomerDetails.gender =="MALE"){
                binding.receivemoneyGender.setSelection(0)
            }
            else if (basicCustomerDetails.gender=="FEMALE"){
                binding.receivemoneyGender.setSelection(1)
            }
            else{
                binding.receivemoneyGender.setSelection(2)
            }

            disableView( binding.receivemoneyGender)
        }
        if (basicCustomerDetails.dob!=null){
            binding.receivemoneyDOB.setText(basicCustomerDetails.dob.toString())
            disableView( binding.receivemoneyDOB)
            // The stored date is shown in a separate plain field and the date picker is hidden and
            // disabled, so isInputValid never reads formattedDate for it.
            binding.receivemoneyDOB.visibility=View.GONE
            binding.receivemoneyDateofbirth.visibility=View.VISIBLE
            binding.receivemoneyDateofbirth.setText(basicCustomerDetails.dob.toString())
            disableView( binding.receivemoneyDateofbirth)
        }
        // The country is not part of the Next condition or isEnabledViews, so an enabled country
        // field alone never triggers updateCustomer, though isInputValid still requires it to be
        // filled.
        if (basicCustomerDetails.countryOfResidence!=null){
            binding.receivemoneyCountry.text="${basicCustomerDetails.countryOfResidence?.countryName}"
            disableView( binding.receivemoneyCountry)
        }
        if (basicCustomerDetails.nationality!=null){
            binding.receivemoneyNationality.text="${basicCustomerDetails.nationality?.name}"
            disableView( binding.receivemoneyNationality)
        }
        basicCustomerDetails.proofs?.let{
            // Any non-empty proofs list disables both ID slots, even when only one proof is
            // stored.
            if (it.isNotEmpty()){
                disableView(binding.receivemoneyIdproofone)
                disableView(binding.receivemoneyIdprooftwo)

            }
        }
        basicCustomerDetails.profilePicture?.let{
            disableView(binding.receivemoneyCafphoto)

        }
        // The spinner is disabled whenever a language object exists, even if its id is null and no
        // selection was made.
        basicCustomerDetails.language?.let {it1->
            it1.id?.let {it2->
                binding.receivemoneyLanguages.setSelection(it2 - 1)
            }
            disableView(binding.receivemoneyLanguages)
        }
        // A null proofs list gives null here, and null != 0 is true, so the block runs and the
        // safe calls load nothing. An empty list skips the whole block, including the profile
        // picture load.
        if (basicCustomerDetails.proofs?.size!=0) {
            basicCustomerDetails.proofs?.get(0)?.imageName?.let {
                // The stored image name is appended to ApiClient.IMG_URL to form the address
                // Picasso loads into the slot.
                Picasso.get()
                    .load(ApiClient.IMG_URL + basicCustomerDetails.proofs?.get(0)?.imageName)
                    .into(binding.receivemoneyIdproofone)
                disableView(binding.receivemoneyIdproofone)
            }

            // getOrNull returns null instead of throwing when only one proof is stored.
            basicCustomerDetails.proofs?.getOrNull(1)?.imageName?.let {
                Picasso.get()
                    .load(ApiClient.IMG_URL + basicCustomerDetails.proofs?.getOrNull(1)?.imageName)
                    .into(binding.receivemoneyIdprooftwo)
                disableView(binding.receivemoneyIdprooftwo)
            }
            basicCustomerDetails.profilePicture?.imageName?.let {
                Picasso.get()
                    .load(ApiClient.IMG_URL + basicCustomerDetails.profilePicture?.imageName)
                    .into(binding.receivemoneyCafphoto)
                disableView(binding.receivemoneyCafphoto)
            }
        }
    }


    private fun disableView(view: View) {
        view.isEnabled = false;
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()
    }

    // Only English letters and spaces; an empty text is not accepted
    private fun isLetters(text: String): Boolean {
        // Example: "Mary Ann" passes, while "José" fails because é is outside both letter ranges.
        return text.isNotEmpty() && text.all { (it in 'A'..'Z') || (it in 'a'..'z') || (it in " ") }
    }
    /**
     * Covers the names, ID and mobile number, gender, date, photos, nationality and language, but
     * not the middle name or country. Called with false after code 100, so the Next condition
     * becomes false and Next goes straight to authorisation.
     */
    private fun isEnabledViews(value : Boolean){
        binding.receivemoneyFirstname.isEnabled = value
        binding.receivemoneyLastname.isEnabled = value
        binding.receivemoneyFathersname.isEnabled = value
        binding.receivemoneyIdnumber.isEnabled = value
        binding.receivemoneyMobilenumber.isEnabled = value
        binding.receivemoneyGender.isEnabled = value
        binding.receivemoneyDOB.isEnabled = value
        binding.receivemoneyCafphoto.isEnabled = value
        binding.receivemoneyIdproofone.isEnabled = value
        binding.receivemoneyIdprooftwo.isEnabled = value
        binding.receivemoneyNationality.isEnabled = value
        binding.receivemoneyLanguages.isEnabled = value
    }
    /**
     * Checks run in screen order and the first failure returns with focus on that field. Values
     * that passed are already written to signUpRequest, so a failed run leaves a partial update.
     * Whitespace-only text counts as blank.
     */
    private fun isInputValid(): Boolean {
        if (binding.receivemoneyFirstname.isEnabled) {
            if (binding.receivemoneyFirstname.text.isNullOrBlank()) {
                binding.receivemoneyFirstname.requestFocus()
                Toast.makeText(requireActivity(), "Please enter first name", Toast.LENGTH_SHORT).show()
                return false
            }
            moneyTransferViewModel.signUpRequest.firstName = binding.receivemoneyFirstname.text.toString()
        }
        if (binding.receivemoneyLastname.isEnabled) {
            if (binding.receivemoneyLastname.text.isNullOrBlank()) {
                binding.receivemoneyLastname.requestFocus()
                Toast.makeText(requireActivity(), "Please enter last name", Toast.LENGTH_SHORT).show()
                return false
            }
            moneyTransferViewModel.signUpRequest.lastName = binding.receivemoneyLastname.text.toString()
        }
        if (binding.receivemoneyFathersname.isEnabled) {
            if (binding.receivemoneyFathersname.text.isNullOrBlank()) {
                binding.receivemoneyFathersname.requestFocus()
                Toast.makeText(requireActivity(), "Please enter fathers name", Toast.LENGTH_SHORT).show()
                return false
            }
            moneyTransferViewModel.signUpRequest.fathersName = binding.receivemoneyFathersname.text.toString()
        }
        if (binding.receivemoneyIdnumber.isEnabled) {
            if (binding.receivemoneyIdnumber.text.isNullOrBlank()) {
                binding.receivemoneyIdnumber.requestFocus()
                Toast.makeText(requireActivity(), "Please enter ID number", Toast.LENGTH_SHORT).show()
                return false
            }
            moneyTransferViewModel.signUpRequest.tazkiraNumber = binding.receivemoneyIdnumber.text.toString()
        }

        if (binding.receivemoneyDOB.isEnabled) {
            // formattedDate is null until a date has been picked.
            if (binding.receivemoneyDOB.formattedDate == null) {
                binding.receivemoneyDOB.requestFocus()
                Toast.makeText(
                    requireActivity(),
                    "Please select a date to continue",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            moneyTransferViewModel.signUpRequest.dob =
                binding.receivemoneyDOB.formattedDate.toString()
        }
        // Spinner positions are zero-based and the request values start at 1, so position 0 is
        // sent as 1.
        if (binding.receivemoneyLanguages.isEnabled) moneyTransferViewModel.signUpRequest.language=binding.receivemoneyLanguages.selectedItemPosition + 1
        if (binding.receivemoneyGender.isEnabled) moneyTransferViewModel.signUpRequest.gender=binding.receivemoneyGender.selectedItemPosition + 1
        // Only the text is checked here; the nationality id itself is written by onNationSelected.
        // The error goes on the field instead of a toast.
        if (binding.receivemoneyNationality.isEnabled) {
            if (binding.receivemoneyNationality.text.toString().trim().isEmpty()) {
                binding.receivemoneyNationality.requestFocus()
                binding.receivemoneyNationality.error = "Please select a nation"
                return false
            }
        }

        if (binding.receivemoneyCountry.isEnabled) {
            if (binding.receivemoneyCountry.text.toString().trim().isEmpty()) {
                binding.receivemoneyCountry.error = "Please select a Country"
                binding.receivemoneyCountry.requestFocus()
                return false
            }
        }

        // Each enabled photo slot needs its Uri in the view model, set by the camera or picker
        // callbacks below.
        if (binding.receivemoneyIdproofone.isEnabled) {
            if (moneyTransferViewModel.signUpIDProof1 == null) {
                Toast.makeText(
                    requireActivity(),
                    "Please take a photo of your ID card",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        if (binding.receivemoneyIdprooftwo.isEnabled) {
            if (moneyTransferViewModel.signUpIDProof2 == null) {
                Toast.makeText(
                    requireActivity(),
                    "Please take a photo of your ID card",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        if (binding.receivemoneyCafphoto.isEnabled) {
            if (moneyTransferViewModel.signUpCAFProof == null) {
                Toast.makeText(
                    requireActivity(),
                    "Please take a photo of your face",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        return true
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * started, as registerForActivityResult requires. On API 33 and up only CAMERA is checked.
     * Below API 30, read, camera and write storage must all be granted; on 30 to 32, read and
     * camera. A permission missing from the result map reads as null, which is not false, so it
     * counts as granted.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permission[android.Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    imageSheet.click = this
                    imageSheet.show(requireActivity().supportFragmentManager, "image-sheet")
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (permission[android.Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (permission[android.Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else if (permission[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else {
                    imageSheet.click = this
                    imageSheet.show(requireActivity().supportFragmentManager, "image-sheet")
                }

            } else {
                if (permission[android.Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (permission[android.Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    imageSheet.click = this
                    imageSheet.show(requireActivity().supportFragmentManager, "image-sheet")
                }
            }
        }

    private fun requestpermission() {
        // On API 33 and up this asks for write storage and camera; below it, also read storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //api 33 and above
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            )
        } else {
            //below api 33
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            )
        }
    }

    private fun alertDialog() {
        // The only button opens app settings. Dismissing the dialog leaves the slot unchanged, and
        // the user must tap the photo again after granting.
        val dialogBuilder = AlertDialog.Builder(requireActivity())

        dialogBuilder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { dialog, whichButton ->
                gotoAppSetting()
            }
        dialogBuilder.create()
        // show() on the builder creates and shows its own dialog.
        dialogBuilder.show()

    }

    private fun gotoAppSetting() {
        // The package name is written out in full, so it must match the app's applicationId for
        // settings to open the right page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.selnonor.aurum.mipay.merchant"))
        startActivity(intent)
    }

    //open camerax activity
    var resultLauncherOne = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        //Check the extra received from previous activity
        if (result.resultCode == RESULT_OK) {
            // The camera screen returns the photo as an "image_uri" string extra. Storing it in
            // the view model lets isInputValid see it and keeps it across view recreation. A
            // cancelled result leaves any earlier photo in place.
            moneyTransferViewModel.signUpIDProof1=(Uri.parse(result.data?.getStringExtra("image_uri")))
            Picasso.get().load(moneyTransferViewModel.signUpIDProof1).into(binding.receivemoneyIdproofone)
        }
    }
    /**
     * Same as the first launcher, but fills the second ID proof slot.
     */
    var resultLauncherTwo = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        //Check the extra received from previous activity
        if (result.resultCode == RESULT_OK) {
            moneyTransferViewModel.signUpIDProof2=(Uri.parse(result.data?.getStringExtra("image_uri")))

            Picasso.get().load(moneyTransferViewModel.signUpIDProof2).into(binding.receivemoneyIdprooftwo)

        }
    }
    /**
     * Same again for the face photo, stored as signUpCAFProof.
     */
    var resultLauncherThree = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        //Check the extra received from previous activity
        if (result.resultCode == RESULT_OK) {
            moneyTransferViewModel.signUpCAFProof=(Uri.parse(result.data?.getStringExtra("image_uri")))
            Picasso.get().load(moneyTransferViewModel.signUpCAFProof).into(binding.receivemoneyCafphoto)

        }
    }
    /**
     * Called by the sheet's camera choice. The stored slot number picks the launcher, and the
     * sheet is dismissed in every case.
     */
    override fun runCameraFunction() {
        if (proofRequestType ==1) {
            val intent = Intent(requireActivity(), CameraxActivity::class.java)
            resultLauncherOne.launch(intent)
        }
        else if (proofRequestType ==2) {
            val intent = Intent(requireActivity(), CameraxActivity::class.java)
            resultLauncherTwo.launch(intent)
        }
        else if (proofRequestType ==3) {
            val intent = Intent(requireActivity(), CameraxActivity::class.java)
            resultLauncherThree.launch(intent)
        }
        imageSheet.dismiss()
    }

    /**
     * Called by the sheet's gallery choice; the photo picker is limited to images and its launcher
     * is chosen by the slot number.
     */
    override fun runGalleryFunction() {
        if (proofRequestType ==1) {
            pickMediaOne.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )

        } else if (proofRequestType ==2) {
            pickMediaTwo.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else if (proofRequestType ==3) {
            pickMediaThree.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        imageSheet.dismiss()
    }
    /**
     * A null uri means the picker was closed, so the earlier photo, if any, stays. The image view
     * is set straight from the Uri rather than through Picasso.
     */
    val pickMediaOne = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            moneyTransferViewModel.signUpIDProof1=uri
            binding.receivemoneyIdproofone.setImageURI(uri)
            Log.d("PhotoPicker", uri.toString())
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }
    /**
     * Gallery result for the second ID proof; same handling as the first.
     */
    val pickMediaTwo = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            moneyTransferViewModel.signUpIDProof2 =uri

            binding.receivemoneyIdprooftwo.setImageURI(moneyTransferViewModel.signUpIDProof2)

        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }
    /**
     * Gallery result for the face photo; same handling.
     */
    val pickMediaThree = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            moneyTransferViewModel.signUpCAFProof=uri
            binding.receivemoneyCafphoto.setImageURI( moneyTransferViewModel.signUpCAFProof)

        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * The name goes to the field, which isInputValid checks for text, and the id goes into the
     * request.
     */
    override fun onNationSelected(nationality: Nationality) {
        binding.receivemoneyNationality.text = nationality.name
        moneyTransferViewModel.signUpRequest.nationality = nationality.id
    }

    /**
     * A null country clears the text and the request's country, so an enabled country field then
     * fails validation.
     */
    override fun onCountrySelected(country: Country?) {
        binding.receivemoneyCountry.text = country?.countryName
        moneyTransferViewModel.signUpRequest.country = country?.id
    }

    

}
