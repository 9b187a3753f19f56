/*
 * Corporate KYC signup step that collects three images (board resolution, colour photo, digital
 * signature), then registers the merchant and follows the uploads. Tapping an image view records
 * which image is wanted in proofRequestType and asks for runtime permissions. The permission
 * callback then opens ImageUploadActivity through the launcher for that type. Each launcher stores
 * the returned URI on the activity-scoped SignUpVM and previews it with Picasso. Saving needs all
 * three URIs, disables the image views and calls registerMerchant. The LiveData observers set in
 * onViewCreated then move the progress bar through the registration and six upload steps, and
 * navigate to the authorized-signatory screen when corpImageUploadingSuccesfull becomes true.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.ImageUploadActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpImagesBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import com.squareup.picasso.Picasso

class KycCorpImagesFragment : Fragment() {
    private lateinit var binding: FragmentKycCorpImagesBinding
    /**
     * Scoped to the activity, so the picked URIs and the signup request outlive this fragment, and
     * results of calls started here arrive on the same instance.
     */
    private val signUpVM: SignUpVM by activityViewModels()

    /**
     * Stays 0 until an image view is tapped; 0 matches no branch in the permission callback, so no
     * picker is launched.
     */
    private var proofRequestType: Int = 0 // 1 = board resolution , 2 = Colour Photo , 3 = Digital Signature
    lateinit var currentPhotoPathBoard: String
    lateinit var currentPhotoPathProfile: String
    lateinit var currentPhotoPathSignature: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attachToRoot argument is false because the fragment host adds the root view itself;
        // binding is lateinit, so any use before this line throws.
        binding = FragmentKycCorpImagesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the labels are reapplied whenever
        // the fragment returns to the foreground.
        UtilFunctions.mandatoryFieldsTextview("Board Resolution", binding.kycImgBoard)
        UtilFunctions.mandatoryFieldsTextview("Color Photo", binding.kycImgColor)
        UtilFunctions.mandatoryFieldsTextview("Digital Signature", binding.kycImgDigitalSign)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?): kotlin.Unit {
        super.onViewCreated(view, savedInstanceState)

        currentPhotoPathBoard = ""
        currentPhotoPathProfile = ""
        currentPhotoPathSignature = ""




        binding.kycImgCorpSaveButton.setOnClickListener {
            // Only starts registration when all three URIs are set; the image views are then
            // locked so the picked images cannot change mid-upload.
            if (isInputValid()) {
                isEnabledViews(false)
                binding.kycImgCorpSaveButton.isEnabled = false
                binding.kycCorpImagesProgressbarindication.setText("Creating Agent....")
                // The bar moves in eight steps of about 12.5 each (12, 25, 37, 50, 63, 75, 88,
                // 100), one for registration, one for the licence upload and six for the image
                // uploads.
                binding.kycCorpImagesProgressbar.setProgress(12)
                signUpVM.registerMerchant(signUpVM.signUpMerchantRequest)

            }
        }

        binding.kycCorpBoardimage.setOnClickListener {
            proofRequestType = 1
            requestpermission()

        }

        binding.kycCorpProfileimage.setOnClickListener {
            proofRequestType = 2
            requestpermission()
        }

        binding.kycCorpSignatureimage.setOnClickListener {
            proofRequestType = 3
            requestpermission()

        }

        // Navigates only on true; a false value leaves the user on this screen.
        signUpVM.corpImageUploadingSuccesfull.observe(viewLifecycleOwner) { isNavigationSuccess ->
            if (isNavigationSuccess) {
                findNavController().navigate(
                    KycCorpImagesFragmentDirections
                        .actionKycCorpImagesToKycCorpAuthorizeSignatory()
                )
            }
        }

        signUpVM.corpRegistrationSuccesfull.observe(viewLifecycleOwner) {
            // A null result shows the generic error and hides the progress UI; code 100 starts the
            // first upload; any other code shows the server message instead.
            if (it == null) {
                signUpVM.progressbar.postValue(false)
                showToast(getString(R.string.error_msg))
            } else {
                if (it.code == 100) {
                    binding.kycCorpImagesProgressbarindication.setText("Agent created.Uploading image")
                    binding.kycCorpImagesProgressbar.setProgress(25)
                    // The !! operator throws a NullPointerException if corpCustomerID has not been
                    // set by the time registration reports code 100.
                    signUpVM.uploadCorpPhotoProofAISA(
                        signUpVM.corpSignUpAISALicence,
                        signUpVM.corpCustomerID!!
                    )

                } else {
                    showToast(it.message)
                    signUpVM.progressbar.postValue(false)


                }

            }

        }
        // All six upload observers follow one pattern: only a response of true advances the text
        // and bar, and a null value or false leaves both unchanged.
        signUpVM.uploadAISAPhoto.observe(viewLifecycleOwner) {
            it?.let {
                if (it.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 1 out of 6 uploaded")
                    binding.kycCorpImagesProgressbar.setProgress(37)
                }

            }

        }
        signUpVM.uploadCorpPhotoOne.observe(viewLifecycleOwner) {
            it?.let {
                if (it.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 2 out of 6 uploaded")
                    binding.kycCorpImagesProgressbar.setProgress(50)
                }
            }


        }
        signUpVM.uploadCorpPhotoTwo.observe(viewLifecycleOwner) {
            it?.let {
                if (it.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 3 out of 6 uploaded")
                    binding.kycCorpImagesProgressbar.setProgress(63)

                }

            }


        }
        signUpVM.uploadCorpBoard.observe(viewLifecycleOwner) {
            it?.let {
                if (it.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 4 out of 6 uploaded")
                    binding.kycCorpImagesProgressbar.setProgress(75)
                }
            }


        }
        signUpVM.uploadCorpProfile.observe(viewLifecycleOwner) {
            it?.let {
                if (it.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 5 out of 6 uploaded")
                    binding.kycCorpImagesProgressbar.setProgress(88)
                }
            }

        }
        signUpVM.uploadCorpSignature.observe(viewLifecycleOwner) {
            it?.let {
                if (it.response) {
                    binding.kycCorpImagesProgressbarindication.setText("Total 6 out of 6 uploaded")
                    binding.kycCorpImagesProgressbar.setProgress(100)
                }
            }

        }




        // This flag alone decides whether the save button is usable and whether the progress views
        // are shown; the failure paths above post false, which re-enables the button so the user
        // can retry.
        signUpVM.progressbar.observe(viewLifecycleOwner) {
            if (it) {
                Log.e("hvhg", "giuh")
                binding.kycImgCorpSaveButton.isEnabled = false
                binding.kycCorpImagesProgressbar.visibility = View.VISIBLE
                binding.kycCorpImagesProgressbarindication.visibility = View.VISIBLE
            } else {
                Log.e("hvhg", "gi321561456uh")
                binding.kycImgCorpSaveButton.isEnabled = true
                binding.kycCorpImagesProgressbar.visibility = View.GONE
                binding.kycCorpImagesProgressbarindication.visibility = View.GONE
            }
        }

        // Any error text the view model publishes is shown as a toast.
        signUpVM.errorString.observe(viewLifecycleOwner) {
            showToast(it)
        }

    }

    private fun isEnabledViews(b: Boolean) {
        binding.kycCorpBoardimage.setEnabled(b)
        binding.kycCorpProfileimage.setEnabled(b)
        binding.kycCorpSignatureimage.setEnabled(b)


    }

    /**
     * Checks run in a fixed order and only the first missing image is reported; for example, with
     * board and profile set but no signature, only the signature message appears.
     */
    private fun isInputValid(): Boolean {
        if (signUpVM.corpSignUpBoardResolution == null) {
            showToast("Please Capture a Board Image to continue")
            return false
        } else if (signUpVM.corpSignUpProfileImg == null) {
            showToast("Please Capture a Profile Image to continue")
            return false
        } else if (signUpVM.corpSignUpSignature == null) {
            showToast("Please Capture a signature Image to continue")
            return false
        }
        return true
    }

    private fun showToast(message: String) {
        // requireActivity() throws if the fragment is not attached when the toast is requested.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }


  /**
   * API 33 and above asks for write storage and camera; older levels also ask for read storage.
   * The grant map goes to requestMultiplePermissionLauncher.
   */
  private fun requestpermission() {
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
                Manifest.permission.CAMERA,


                )
        )
    }


}

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Which permissions are checked depends on the API level.
     */
    private val requestMultiplePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // On API 33 and above only camera is examined. The comparison with false means a
            // permission missing from the map (null) does not count as denied.
            if (permissions[Manifest.permission.CAMERA] == false) {
                alertDialog()

            } else {
                val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                if(proofRequestType==1) {
                    resultLauncherBoard.launch(intent)
                }
                else if(proofRequestType==2) {
                    resultLauncherProfile.launch(intent)
                }
                else if(proofRequestType==3) {
                    resultLauncherSignature.launch(intent)
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // On API 30 to 32, read storage and camera are checked; write storage is not examined
            // here.
            if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                alertDialog()

            } else if (permissions[Manifest.permission.CAMERA] == false) {
                alertDialog()

            } else {
                val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                if(proofRequestType==1) {
                    resultLauncherBoard.launch(intent)
                }
                else if(proofRequestType==2) {
                    resultLauncherProfile.launch(intent)
                }
                else if(proofRequestType==3) {
                    resultLauncherSignature.launch(intent)
                }
            }
        } else {
            // Below API 30, a denial of any of the three permissions shows the settings dialog.
            if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                alertDialog()

            } else if (permissions[Manifest.permission.CAMERA] == false) {
                alertDialog()

            } else if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                alertDialog()

            } else {
                val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                if(proofRequestType==1) {
                    resultLauncherBoard.launch(intent)
                }
                else if(proofRequestType==2) {
                    resultLauncherProfile.launch(intent)
                }
                else if(proofRequestType==3) {
                    resultLauncherSignature.launch(intent)
                }
            }

        }


    }

    /**
     * The dialog's only button sends the user to the app's settings page, where the denied
     * permissions can be granted by hand.
     */
    private fun alertDialog() {
        val builder = AlertDialog.Builder(requireActivity())



        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)

            .setPositiveButton(R.string.ok,
                DialogInterface.OnClickListener { dialog, id ->
                    gotoAppSetting()

                })
        builder.create()

        builder.show()
    }


    private fun gotoAppSetting() {

        // Opens the system details page for the package named in the URI.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.selnonor.aurum.mipay.merchant")))
    }






    /**
     * Reads the "image_uri" string extra, stores the parsed URI on the view model so isInputValid
     * can see it, and previews it in the tapped view. A cancelled result keeps any earlier pick.
     */
    var resultLauncherSignature =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


            if (result.resultCode == RESULT_OK) {
                val intent: Intent? = result.data
                signUpVM.corpSignUpSignature = Uri.parse(intent?.getStringExtra("image_uri"))
                Picasso.get().load(signUpVM.corpSignUpSignature).into(binding.kycCorpSignatureimage)

            }

        }
    /**
     * Same flow as the signature launcher; the result fills corpSignUpProfileImg and the profile
     * preview.
     */
    var resultLauncherProfile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


            if (result.resultCode == RESULT_OK) {
                val intent: Intent? = result.data
                signUpVM.corpSignUpProfileImg = Uri.parse(intent?.getStringExtra("image_uri"))
                Picasso.get().load(signUpVM.corpSignUpProfileImg).into(binding.kycCorpProfileimage)

            }

        }
    /**
     * Same flow again; the result fills corpSignUpBoardResolution, which isInputValid checks
     * first.
     */
    var resultLauncherBoard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


            if (result.resultCode == RESULT_OK) {
                val intent: Intent? = result.data
                signUpVM.corpSignUpBoardResolution = Uri.parse(intent?.getStringExtra("image_uri"))
                Picasso.get().load(signUpVM.corpSignUpBoardResolution).into(binding.kycCorpBoardimage)

            }

        }


}
