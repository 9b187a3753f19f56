/*
 * Gates a QR scan behind camera permission and a SCAN_QR entry in the stored customer profile,
 * then opens WalletToWalletTransferActivity with the customer data. Control runs from
 * onViewCreated to checkService, or through the permission launcher when access is missing.
 * checkService then calls startCamera, whose scan result lands in showSnackbar. Phone-validation
 * results arrive separately through the HomeViewModel observer. A back press replaces the whole
 * task with MainActivity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.walletMoneyTransfer

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.WalletToWalletTransferActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentScanQrCodeBinding
import com.selnonor.aurum.mipay.merchant.models.Services
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode

class ScanQrCodeFragment : Fragment() {
    private lateinit var binding: FragmentScanQrCodeBinding
    private var walletNumber:String?= null

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * The launcher must be registered as a field initializer, before the fragment reaches STARTED.
     * Each scan result is delivered to showSnackbar.
     */
    private val scanQrCode = registerForActivityResult(ScanQRCode(), ::showSnackbar)
    val onBackPressedDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            // These flags clear the existing task so MainActivity starts as its only activity.
            // Finishing the host afterwards ends this screen as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            requireActivity().finish()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScanQrCodeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // is never registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedDispatcher)
        if (hasCameraAccess()) {
            checkService()
        } else {
            reqPermisson()
        }
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE,true)

        // A non-null response is serialized with Gson from its first element and sent under the
        // same "customerBasics" key that the scan path uses. A null response only shows the
        // generic error toast.
        homeViewModel.checkPhoneIsValidResponseModel.observe(viewLifecycleOwner) {
            if (it != null)
            {
                binding.qrcodeProgressbar.visibility = View.GONE
                val intent = Intent(requireActivity(),WalletToWalletTransferActivity::class.java)
                val detail = Gson().toJson(it[0])
                intent.putExtra("customerBasics",detail)
                startActivity(intent)
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = mutableListOf(Manifest.permission.CAMERA).toTypedArray()
    }

    /**
     * The camera starts only when the profile lists the SCAN_QR service and permission is held.
     */
    private fun checkService() {
        val profile = PrefUtils.getCustomerProfile(requireActivity())
        val serviceList: ArrayList<Services>? = profile?.ptResponse?.services

        var service: Services? = null
        // A null or empty service list leaves service null, so the user sees the no-service toast
        // and the camera never opens.
        if (!serviceList.isNullOrEmpty()) {
            for (i in serviceList.indices) {
                // The first entry whose name matches "SCAN_QR" exactly, case included, is taken
                // and the loop stops.
                if (serviceList[i].serviceName.toString() == "SCAN_QR") {
                    service = serviceList[i]
                    break
                }
            }
        }
        if (service == null) {
            UtilFunctions.showToast(requireActivity(), getString(R.string.no_service))
            return
        }

        // Permission is checked again because this method is also reached from the permission
        // callback. That callback can fire even when the grant was not confirmed.
        if(hasCameraAccess()) {
            startCamera()
        } else {
            reqPermisson()
        }

    }

    private fun showSnackbar(result: QRResult) {
        val text = when (result) {
            is QRResult.QRSuccess -> {

                // A null raw value does nothing. Any text containing "walletNo" is forwarded
                // unparsed as the extra, and all other text shows "No customer Found".
                result.content.rawValue?.let {
                    if (it.contains("walletNo"))
                    {
                        binding.qrcodeProgressbar.visibility = View.GONE
                        val intent = Intent(requireActivity(),WalletToWalletTransferActivity::class.java)
                        intent.putExtra("customerBasics",it)
                        startActivity(intent)
                    } else {
                        UtilFunctions.showToast(requireActivity(),"No customer Found")
                        binding.qrcodeProgressbar.visibility = View.GONE
                    }
                }
                null
            }
            QRResult.QRUserCanceled -> "User canceled"
            QRResult.QRMissingPermission -> "Missing permission"
            is QRResult.QRError -> "${result.exception.javaClass.simpleName}: ${result.exception.localizedMessage}"
        }
    }

    private val requestMultiplePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val cameraGranted = it[Manifest.permission.CAMERA]

        // Only an explicit false opens the settings dialog. A missing key, for example from a
        // dismissed request, gives null and falls through to checkService, which checks access
        // again and may ask again.
        if ((cameraGranted == false)) {
            alertDialog()
        } else {
            checkService()
        }
    }
    private fun reqPermisson() {
        // Only CAMERA is requested, and the result is handled by
        // requestMultiplePermissionLauncher.
        requestMultiplePermissionLauncher.launch(
            arrayOf(Manifest.permission.CAMERA)
        )
    }
    private fun alertDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok) { dialog, id ->
                gotoAppSetting()
            }.create()
        builder.show()
    }

    private fun gotoAppSetting() {
        // Opens the app-details settings page for the fixed package name, where the user can grant
        // the camera permission by hand.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.selnonor.aurum.mipay.merchant"))
        startActivity(intent)
    }
    private fun startCamera() {
        // Passing null launches the scanner with its default configuration.
        scanQrCode.launch(null)
    }

    private fun hasCameraAccess(): Boolean {
        // Returns false at the first permission in REQUIRED_PERMISSIONS that is not granted, and
        // true only when every one is held.
        REQUIRED_PERMISSIONS.forEach {
            if (ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    override fun onResume() {
        super.onResume()
       // Runs only when walletNumber is set. A value of exactly 9 characters starts validation,
       // and its result reaches the observer above. Any other length, such as an 8-character
       // number, finishes the host activity.
       walletNumber?.let {
           if (it.length == 9)
           {
               homeViewModel.checkPhoneIsValid(walletNumber!!)
           } else {
               requireActivity().finish()
           }
       }

    }
}
