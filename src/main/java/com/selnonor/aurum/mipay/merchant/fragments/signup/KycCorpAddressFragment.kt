/*
 * Collects the corporate address step of merchant sign-up, writing each field into the request
 * held by the activity-scoped SignUpVM and moving on to the next step only when validation passes.
 * The province spinner is filled from the view model's province LiveData, and a pick is written
 * straight into the request. The country comes back through the CountryListDialogFragment listener
 * callback. Each of the two proof images goes through a runtime permission request and then
 * ImageUploadActivity, whose returned "image_uri" is stored in the view model and shown with
 * Picasso. proofRequestType is set by the tapped image before the permission request, and it tells
 * the permission callback which image launcher to start.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.ImageUploadActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpAddressBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import com.squareup.picasso.Picasso

class KycCorpAddressFragment : Fragment(), CountryListDialogFragment.CountryListDialogListner {
    /**
     * Scoped to the activity, so the request and proof URIs stay alive when navigating between
     * sign-up fragments and are shared with them.
     */
    private val signUpVM: SignUpVM by activityViewModels()

    private lateinit var binding: FragmentKycCorpAddressBinding
    /**
     * Stays 0 until a proof image is tapped. A value of 1 or 2 picks resultLauncherOne or
     * resultLauncherTwo, and 0 matches no branch in the permission callback, so nothing is
     * launched.
     */
    private var proofRequestType: Int = 0
    lateinit var currentPhotoPathOne: String
    lateinit var currentPhotoPathTwo: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentKycCorpAddressBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The binding already exists by then because onCreateView precedes
        // onResume.
        fieldsMandatory()
    }

    /**
     * The first two labels come from string resources, while the district, village and country
     * labels are passed as literal strings.
     */
    private fun fieldsMandatory() {
        val labeloneText = getString(R.string.office_phone_number)
        UtilFunctions.mandatoryFieldslayout(labeloneText, binding.kycCorpaddressOfficenumberLayout)

        val labeltwoText = getString(R.string.proof_of_address)
        UtilFunctions.mandatoryFieldsTextview(labeltwoText, binding.kyccorpaddressProof)

        UtilFunctions.mandatoryFieldslayout("District", binding.kycCorpAddressLayout.addressDistrictLayout)
        UtilFunctions.mandatoryFieldslayout("Village", binding.kycCorpAddressLayout.addressVillageLayout)
        UtilFunctions.mandatoryFieldsTextview("Country", binding.kycCorpAddressLayout.addressCountry)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentPhotoPathOne = ""
        currentPhotoPathTwo = ""


        // One dialog instance per view is reused for every country tap, and its listener is this
        // fragment's onCountrySelected.
        val countryDialog = CountryListDialogFragment.newInstance()
        countryDialog.setCountryDialogListner(this)

        val supportedProvinces = signUpVM.provinceList
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emission builds a fresh adapter and replaces the spinner's contents.
        supportedProvinces.observe(viewLifecycleOwner, { provinces ->
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item, provinces
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.kycCorpAddressLayout.provinceSpinner.adapter = adapter
        })

        binding.kycCorpAddressLayout.provinceSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItem = parent.getItemAtPosition(position).toString()
                    // Choosing the placeholder leaves any earlier pick in the request untouched.
                    // If address is null, nothing is stored, and isInputValid then stops at the
                    // province check.
                    if (selectedItem != "Select a Province") {
                        signUpVM.signUpMerchantRequest.address?.province = selectedItem
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // do nothing here
                }
            }


        binding.kycCorpaddressNextbutton.setOnClickListener {
            // Navigation happens only after isInputValid has copied every field into the shared
            // request.
            if (isInputValid()) {
                Log.d("request", "Corporate address step completed")
                findNavController().navigate(
                    KycCorpAddressFragmentDirections.actionKycCorpAddressToKycCorpOtherInfo()
                )
            }
        }

        binding.kycCorpAddressProofone.setOnClickListener {
            // The slot is set before the permission request because the asynchronous permission
            // callback reads it to choose the launcher.
            proofRequestType = 1
            requestpermission()

        }
        binding.kycCorpAddressProoftwo.setOnClickListener {
            proofRequestType = 2
            requestpermission()
        }

        binding.kycCorpAddressLayout.addressCountry.setOnClickListener {
            if (!countryDialog.isAdded) countryDialog.showNow(requireActivity().supportFragmentManager, "country")
        }

    }


    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time. Fields
     * that pass are written into the request as they go, so a later failure leaves the earlier
     * writes in place. The country fails when its text is blank or still equals the literal
     * "Country *".
     */
    private fun isInputValid(): Boolean {
        if (binding.kycCorpAddressLayout.addressCountry.text.toString().trim().isEmpty() || binding.kycCorpAddressLayout.addressCountry.text.toString() == "Country *") {
            binding.kycCorpAddressLayout.addressCountry.setError("Please select a Country")
            showToast("Please select a Country")
            binding.kycCorpAddressLayout.addressCountry.requestFocus()
            return false
        }

        // The province is read from the request rather than the spinner; a province never picked
        // (null, or the placeholder) stops here.
        if (signUpVM.signUpMerchantRequest.address?.province
                .isNullOrBlank() || signUpVM.signUpMerchantRequest.address?.province.toString()
                .equals("Select a Province")
        ) {
            binding.kycCorpAddressLayout.provinceSpinner.requestFocus()
            showToast("Please select a Province")
            return false
        }

        if (binding.kycCorpAddressLayout.addressDistrictEditText.text.toString().trim().isEmpty()) {
            binding.kycCorpAddressLayout.addressDistrictEditText.requestFocus()
            binding.kycCorpAddressLayout.addressDistrictEditText.setError("Please enter your District!")
            return false
        } else {
            // Only the emptiness test uses trim; the stored value keeps its spaces, so " Ward 3 "
            // is saved as typed.
            signUpVM.signUpMerchantRequest.address?.district =
                binding.kycCorpAddressLayout.addressDistrictEditText.text.toString()
        }

        if (binding.kycCorpAddressLayout.addressVillageEditText.text.toString().trim().isEmpty()) {
            binding.kycCorpAddressLayout.addressVillageEditText.requestFocus()
            binding.kycCorpAddressLayout.addressVillageEditText.setError("Please enter your Village!")
            return false
        } else {
            signUpVM.signUpMerchantRequest.address?.village =
                binding.kycCorpAddressLayout.addressVillageEditText.text.toString()
        }

        // Street, house and postal code are optional and are copied as they are, even when empty.
        signUpVM.signUpMerchantRequest.address?.streetNo =
            binding.kycCorpAddressLayout.addressStreetEditText.text.toString()


        signUpVM.signUpMerchantRequest.address?.houseOrFlatOrBuilding =
            binding.kycCorpAddressLayout.addressHouseNoEditText.text.toString()

        signUpVM.signUpMerchantRequest.address?.postalCode =
            binding.kycCorpAddressLayout.addressPostalCodeEditText.text.toString()


        if (binding.kycCorpaddressOfficenumber.text.toString().trim().isEmpty()) {
            binding.kycCorpaddressOfficenumber.requestFocus()
            binding.kycCorpaddressOfficenumber.setError("Please enter your Office number!")
            return false
        } else {
            signUpVM.signUpMerchantRequest.officePhoneNumber =
                binding.kycCorpaddressOfficenumber.text.toString()
        }

        // Both proof slots must be filled; a single captured image still fails here.
        if (signUpVM.corpSignUpAddressProofOne != null && signUpVM.corpSignUpAddressProofTwo != null) {
        } else {
            showToast("Please Capture an image of ID Proof")
            return false
        }
        return true

    }


    private fun showToast(messages: String) {
        Toast.makeText(requireActivity(), messages, Toast.LENGTH_SHORT).show()
    }


    private fun requestpermission() {

        // TIRAMISU is API 33. From 33 on, only WRITE_EXTERNAL_STORAGE and CAMERA are requested;
        // below that, READ_EXTERNAL_STORAGE is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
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
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. The three branches mirror the SDK split in
     * requestpermission and differ only in which denials raise the alert.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // this block runs only if the sdk is 33 or greater
            if (Build.VERSION.SDK_INT >= 33) {
                // The comparison is with false, so a permission absent from the result map (null)
                // counts as granted. Only CAMERA is checked on API 33 and up.
                if (result[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    when (proofRequestType) {
                        1 -> {
                            resultLauncherOne.launch(
                                Intent(
                                    requireActivity(),
                                    ImageUploadActivity::class.java
                                )
                            )
                        }

                        2 -> {
                            resultLauncherTwo.launch(
                                Intent(
                                    requireActivity(),
                                    ImageUploadActivity::class.java
                                )
                            )
                        }
                    }
                }


            }// this block runs only if the sdk is less than 30
            else if (Build.VERSION.SDK_INT < 30) {
                // Below API 30, all three permissions must be granted. The first denied one,
                // checked in the order read, camera, write, shows the alert.
                if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (result[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                }
                else if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                }
                else {
                    when (proofRequestType) {
                        1 -> {
                            resultLauncherOne.launch(
                                Intent(
                                    requireActivity(),
                                    ImageUploadActivity::class.java
                                )
                            )
                        }

                        2 -> {
                            resultLauncherTwo.launch(
                                Intent(
                                    requireActivity(),
                                    ImageUploadActivity::class.java
                                )
                            )
                        }
                    }
                }
            }

            else {
                // sdk 30 to 32: the alert is shown if either storage read or camera permission was denied
                if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                    alertDialog()
                } else if (result[Manifest.permission.CAMERA] == false) {
                    alertDialog()
                } else {
                    when (proofRequestType) {
                        1 -> {
                            resultLauncherOne.launch(
                                Intent(
                                    requireActivity(),
                                    ImageUploadActivity::class.java
                                )
                            )
                        }

                        2 -> {
                            resultLauncherTwo.launch(
                                Intent(
                                    requireActivity(),
                                    ImageUploadActivity::class.java
                                )
                            )
                        }
                    }
                }

            }
        }

    /**
     * On RESULT_OK, the "image_uri" extra becomes proof one in the view model, which isInputValid
     * checks, and is drawn into the first proof image view. A cancelled result keeps any earlier
     * image.
     */
    var resultLauncherOne = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val stringExtra = data?.getStringExtra("image_uri")
            signUpVM.corpSignUpAddressProofOne = Uri.parse(stringExtra)
            Picasso.get().load(signUpVM.corpSignUpAddressProofOne)
                .into(binding.kycCorpAddressProofone)
        }
    }

    /**
     * Same as resultLauncherOne, but fills proof two and the second image view.
     */
    var resultLauncherTwo = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val stringExtra = data?.getStringExtra("image_uri")
            signUpVM.corpSignUpAddressProofTwo = Uri.parse(stringExtra)
            Picasso.get().load(signUpVM.corpSignUpAddressProofTwo)
                .into(binding.kycCorpAddressProoftwo)
        }
    }


    /**
     * Shown whenever a required permission is denied. Its only button sends the user to the app's
     * system settings, where the permission can be granted by hand.
     */
    private fun alertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.permissionalertmsg).setTitle(R.string.alert).setPositiveButton(
            R.string.ok
        ) { dialogInterface, i ->
            gotoAppSetting()
        }.create()
        builder.show()
    }

    private fun gotoAppSetting() {
        // Opens the application details screen for the hard-coded package name given in the URI.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data =
            Uri.parse("package:com.selnonor.aurum.mipay.merchant")
        startActivity(intent)
    }


    /**
     * A null country clears the shown text and sets countryid to null, so the country check in
     * isInputValid fails until a country is picked again.
     */
    override fun onCountrySelected(country: Country?) {
        binding.kycCorpAddressLayout.addressCountry.text = country?.countryName
        signUpVM.signUpMerchantRequest.address?.countryid = country?.id
    }


}
