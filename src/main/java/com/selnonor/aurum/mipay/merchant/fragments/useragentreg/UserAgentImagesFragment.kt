/*
 * Gathers four proof images (profile, signature, address proof and license), then creates the
 * agent and starts the uploads. Tapping an image records its slot and asks for camera and storage
 * permissions. Once they are granted, ImageUploadActivity opens through the matching result
 * launcher, whose callback stores the returned URI on the shared view model and shows a preview.
 * The save button checks that all four URIs are set and asks the view model to add the merchant.
 * Observers then move a progress bar along, and a successful signature upload opens
 * MerchantManagementActivity and closes this activity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.ImageUploadActivity
import com.selnonor.aurum.mipay.merchant.activities.MerchantManagementActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentUseragentImagesBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import com.squareup.picasso.Picasso

class UserAgentImagesFragment : Fragment() {

    /**
     * Scoped to the host activity, so the image URIs and the add-user request outlive this
     * fragment's view and are shared with any other fragment of that activity using
     * UsersViewModel.
     */
    private val usersViewModel: UsersViewModel by activityViewModels()
    private lateinit var binding: FragmentUseragentImagesBinding
    /**
     * Holds the slot of the image last tapped. The permission callback reads it to pick a result
     * launcher, so it must be set before requestpermission is called.
     */
    private var proofRequestType: Int = 0

    lateinit var currentPhotoPathBoard: String

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started. The callback gets a map from permission name to grant result. Checks
     * compare with false, so a permission missing from the map reads as null and does not count as
     * denied.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            when {
                // From API 33 only the camera grant is checked, even though the request also lists
                // write storage.
                SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    if (result[Manifest.permission.CAMERA] == false) {
                        alertDialog()
                    } else {
                        val picIntent =
                            Intent(requireActivity(), ImageUploadActivity::class.java)
                        // Slot values 2 to 5 map, in order, to the profile, signature, address and
                        // license launchers.
                        when (proofRequestType) {
                            2 -> {
                                resultLauncherProfile.launch(picIntent)
                            }
                            3 -> {
                                resultLauncherSignature.launch(picIntent)
                            }
                            4 -> {
                                resultLauncherAddress.launch(picIntent)
                            }
                            5 -> {
                                resultLauncherLicense.launch(picIntent)
                            }
                        }
                    }}

                // Below API 30 all three requested permissions must be granted. Any single denial
                // shows the settings dialog instead of opening the picker.
                SDK_INT < Build.VERSION_CODES.R -> {
                    if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                        alertDialog()
                    } else if (result[Manifest.permission.CAMERA] == false) {
                        alertDialog()
                    } else if(result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false){
                        alertDialog()
                    }else {
                        val picIntent =
                            Intent(requireActivity(), ImageUploadActivity::class.java)
                        when (proofRequestType) {
                            2 -> {
                                resultLauncherProfile.launch(picIntent)
                            }
                            3 -> {
                                resultLauncherSignature.launch(picIntent)
                            }
                            4 -> {
                                resultLauncherAddress.launch(picIntent)
                            }
                            5 -> {
                                resultLauncherLicense.launch(picIntent)
                            }
                        }
                    }
                }
                else -> {
                    // Covers API 30 to 32: read storage and camera are checked, and the write
                    // storage result is ignored.
                    if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                        alertDialog()
                    } else if (result[Manifest.permission.CAMERA] == false) {
                        alertDialog()
                    } else {
                        val picIntent =
                            Intent(requireActivity(), ImageUploadActivity::class.java)
                        when (proofRequestType) {
                            2 -> {
                                resultLauncherProfile.launch(picIntent)
                            }
                            3 -> {
                                resultLauncherSignature.launch(picIntent)
                            }
                            4 -> {
                                resultLauncherAddress.launch(picIntent)
                            }
                            5 -> {
                                resultLauncherLicense.launch(picIntent)
                            }
                        }
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentUseragentImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests fees and commission for the logged-in id on every resume, including the return
        // from the picker or from the settings screen.
        usersViewModel.feesAndCommission(PrefUtils.getLoginId(requireActivity()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives each lateinit path a value on every view creation, so reading one afterwards does
        // not throw an uninitialized property error.
        currentPhotoPathBoard = ""
        currentPhotoPathProfile = ""
        currentPhotoPathSignature = ""
        currentPhotoPathAddress = ""
        currentPhotoPathLicense = ""

        binding.kycImgCorpSaveButton.setOnClickListener {
            // Stops at the first missing image, so nothing is sent and no view is disabled until
            // all four URIs are set.
            if (isInputValid()) {
                isEnabledViews(false)
                binding.kycImgCorpSaveButton.isEnabled = false

                binding.kycCorpImagesProgressbarindication.setText("Creating Agent....")
                // The bar moves in steps of one eighth of 100. The values 12, 25, 37, 50, 63, 75
                // and 88 are 12.5 times 1 to 7, rounded.
                binding.kycCorpImagesProgressbar.progress = 12
                // Sends the request object held on the view model; nothing in this fragment fills
                // it.
                usersViewModel.addMerchant(usersViewModel.addUserRequest)
            }
        }
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and a fresh one is added on the next onViewCreated.
        usersViewModel.userAddedresponse.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                binding.kycImgCorpSaveButton.visibility = View.GONE
                binding.kycCorpImagesProgressbar.visibility = View.VISIBLE
                binding.kycCorpImagesProgressbarindication.setText("Merchant created.Uploading image")
                binding.kycCorpImagesProgressbar.progress = 25
                // This upload has to wait for the creation response because it needs the customer
                // id that response carries.
                usersViewModel.uploadphotoimg(usersViewModel.image_photo, response.customerId)
            }

        })

        // Any error hides the progress bar and re-enables the save button so the user can try
        // again. A null or empty message falls back to the generic error string.
        usersViewModel.errorString.observe(viewLifecycleOwner, Observer { errorStr ->
            binding.kycCorpImagesProgressbar.visibility = View.GONE
            binding.kycImgCorpSaveButton.visibility = View.VISIBLE
            binding.kycImgCorpSaveButton.isEnabled = true
            if (errorStr == null || errorStr.isEmpty()) {
                UtilFunctions.showToast(requireActivity(),
                    getString(R.string.error_msg)
                )
            } else {
                UtilFunctions.showToast(requireActivity(), errorStr)
            }

        })
        usersViewModel.uploadboard.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 1 out of 5 uploaded")
                    binding.kycCorpImagesProgressbar.progress = 37
                }
            }

        })
        usersViewModel.uploadphoto.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.response) {
                    binding.kycCorpImagesProgressbar.progress = 50
                }
            }

        })
        // This is the only upload response here that ends the flow. It opens
        // MerchantManagementActivity and finishes the host activity, so Back does not return to
        // this form.
        usersViewModel.uploadsign.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.response) {
                    binding.kycCorpImagesProgressbar.progress = 63
                    UtilFunctions.showToast(requireActivity(), "Merchant Added!")
                    startActivity(
                        Intent(
                            requireActivity(),
                            MerchantManagementActivity::class.java
                        )
                    )
                    requireActivity().finish()
                }
            }

        })
        usersViewModel.uploadaddres.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.response) {
                    binding.kycCorpImagesProgressbar.progress = 75
                }
            }

        })
        usersViewModel.uploadlicense.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response.response) {
                    binding.kycCorpImagesProgressbar.progress = 88
                }
            }

        })
        // Each listener stores its slot number before asking for permissions, because the
        // permission callback reads proofRequestType only once the grants come back.
        binding.imgBoard.setOnClickListener {
            proofRequestType = 1
            requestpermission()
        }
        binding.imagePhoto.setOnClickListener {
            proofRequestType = 2
            requestpermission()
        }
        binding.imageSign.setOnClickListener {
            proofRequestType = 3
            requestpermission()
        }
        binding.imageAddress.setOnClickListener {
            proofRequestType = 4
            requestpermission()
        }
        binding.imageLicense.setOnClickListener {
            proofRequestType = 5
            requestpermission()
        }

    }

    private fun requestpermission() {
        // From API 33 read storage is left out of the request. Older versions ask for read, write
        // and camera together.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                    Manifest.permission.CAMERA,
                )
            )
        }
    }

    /**
     * Shown for any denial. Its only button sends the user to this app's settings page, where a
     * permission can be granted by hand even after the system stops showing its request dialog.
     */
    private fun alertDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(
                R.string.ok,
                { dialog, id -> gotoAppSetting() })
            .create()
        builder.show()
    }

    private fun gotoAppSetting() {
        // The package: URI names this app's package, so the details screen for this app opens
        // directly.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.selnonor.aurum.mipay.merchant")
            )
        )
    }

    lateinit var currentPhotoPathProfile: String
    /**
     * The picker returns the chosen image as a URI string in the "image_uri" extra. Any result
     * other than RESULT_OK leaves the stored URI unchanged, so an earlier pick stays in place.
     */
    var resultLauncherProfile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // isInputValid checks this view model field, so a slot counts as filled only after
                // an OK result.
                usersViewModel.image_photo = Uri.parse(data?.getStringExtra("image_uri"))
                val creator = Picasso.get().load(usersViewModel.image_photo)
                // Picasso loads the image asynchronously into the tapped view as a preview.
                creator.into(binding.imagePhoto)
            }
        }

    lateinit var currentPhotoPathSignature: String
    /**
     * Same flow as the profile launcher, but it fills image_sign and the signature preview.
     */
    var resultLauncherSignature =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                usersViewModel.image_sign = Uri.parse(data?.getStringExtra("image_uri"))
                val creator = Picasso.get().load(usersViewModel.image_sign)
                creator.into(binding.imageSign)
            }
        }

    lateinit var currentPhotoPathAddress: String
    /**
     * Same flow as the profile launcher, but it fills image_address and the address preview.
     */
    var resultLauncherAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                usersViewModel.image_address = Uri.parse(data?.getStringExtra("image_uri"))
                val creator = Picasso.get().load(usersViewModel.image_address)
                creator.into(binding.imageAddress)
            }
        }

    lateinit var currentPhotoPathLicense: String
    /**
     * Same flow as the profile launcher, but it fills image_license and the license preview.
     */
    var resultLauncherLicense =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                usersViewModel.image_license = Uri.parse(data?.getStringExtra("image_uri"))
                val creator = Picasso.get().load(usersViewModel.image_license)
                creator.into(binding.imageLicense)
            }
        }

    /**
     * Called with false on save, so no new image can be picked while creation and uploads are
     * running.
     */
    private fun isEnabledViews(isEnabled: Boolean) {
        binding.imagePhoto.isEnabled = isEnabled
        binding.imageSign.isEnabled = isEnabled
        binding.imageAddress.isEnabled = isEnabled
        binding.imageLicense.isEnabled = isEnabled
    }

    private fun showToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks run in the order profile, signature, address, license, and only the first gap is
     * reported. For example, with only a profile picked, the toast asks for the signature.
     */
    private fun isInputValid(): Boolean {
        if (usersViewModel.image_photo == null) {
            showToast("Please Capture a Profile Image to continue")
            return false
        }
        if (usersViewModel.image_sign == null) {
            showToast("Please Capture a signature Image to continue")
            return false
        }
        if (usersViewModel.image_address == null) {
            showToast("Please Capture a Address proof to continue")
            return false
        }
        if (usersViewModel.image_license == null) {
            showToast("Please Capture AISA License to continue")
            return false
        }
        return true
    }
}
