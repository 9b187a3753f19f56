/*
 * Scans a bill QR code with the camera, hands its raw text to the shared HomeViewModel and then
 * navigates to bill payments. On view creation the fragment registers a back handler and checks
 * camera permission. It then either launches the scanner directly or asks for permission first,
 * and a denial leads to a dialog that opens the app's settings page. The scan callback writes
 * "bill" into qr and the scanned text into qr_bill before navigating. The fragment also observes
 * the view model's phone check response and starts the wallet transfer activity when a value
 * arrives.
 */
package com.selnonor.aurum.mipay.merchant.fragments.paybills

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.WalletToWalletTransferActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentScanQrCodeBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode

class ScanBreshnaBillFragment : Fragment() {
    private lateinit var binding: FragmentScanQrCodeBinding
    /**
     * Activity-scoped, so the values written here stay readable by the other fragments of the same
     * activity, including the bill payments destination.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private var walletNumber: String? = null

    /**
     * Registered as a field so the launcher exists before the fragment is started, which the
     * Activity Result API requires; every scan result is delivered to showSnackbar.
     */
    private val scanQrCode = registerForActivityResult(ScanQRCode(),::showSnackbar)

    // Stores the scanned bill code and opens the bill payment screen
    private fun showSnackbar(result: QRResult) {
        // Only a successful scan whose raw value is non-null navigates; cancellation, missing
        // permission and errors leave the user on this screen.
        if (result is QRResult.QRSuccess) {
            result.content.rawValue?.let {
                homeViewModel.qr.value="bill"
                Log.e("qr", it.toString())
                homeViewModel.qr_bill.value = it

                findNavController().navigate(ScanBreshnaBillFragmentDirections.actionScanToBillPayments())
            }
        } else if (result is QRResult.QRUserCanceled) {

        } else if (result is QRResult.QRMissingPermission) {
        } else if (result is QRResult.QRError) {
            "${result.exception.javaClass.simpleName}: ${result.exception.localizedMessage}"
        }
    }
    /**
     * Back clears the whole task and starts MainActivity fresh, so the user never returns to
     * earlier entries of this activity's back stack.
     */
    val onBackPressedDispatcher =object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            requireActivity().finish()
        }

    }
    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScanQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedDispatcher)

        // The scanner launches at once only when every entry in REQUIRED_PERMISSIONS is already
        // granted; otherwise the permission request decides.
        if (hasCameraAccess()) {
            startCamera()
        } else {
            reqPermisson()
        }
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
        homeViewModel.checkPhoneIsValidResponseModel.observe(viewLifecycleOwner) {
            // A null value shows the generic error toast; otherwise the progress bar is hidden and
            // the first list entry is passed as JSON under "customerBasics".
            if (it != null) {
                binding.qrcodeProgressbar.visibility=View.GONE
                val intent = Intent(requireActivity(), WalletToWalletTransferActivity::class.java)
                intent.putExtra("customerBasics", Gson().toJson(it[0]))
                startActivity(intent)
            } else {
                UtilFunctions.showToast(requireActivity(),getString(R.string.error_msg))
            }
        }
    }


    private fun reqPermisson() {
        requestMultiplePermissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA
            )
        )
    }
    private val requestMultiplePermissionLauncher =
         registerForActivityResult(
             ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The comparison is against false, so a missing CAMERA key gives null and still starts
            // the camera; only an explicit denial shows the dialog.
            if (it[Manifest.permission.CAMERA] == false) {
                alertDialog()
            } else {
                startCamera()
            }
        }
    /**
     * The dialog's only button opens the settings page; if it is dismissed another way, no scanner
     * is launched.
     */
    private fun alertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.permissionalertmsg)
            .setTitle(R.string.alert)
            .setPositiveButton(R.string.ok,
                DialogInterface.OnClickListener { _, _ ->
                    gotoAppSetting()
                })
            .create()
        builder.show()
    }

    /**
     * The package name is fixed, so this opens the details page only for a package with exactly
     * that name.
     */
    private fun gotoAppSetting() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.selnonor.aurum.mipay.merchant")
            )
        )
    }



    private fun startCamera() {
        // The ScanQRCode contract is launched with null input, meaning no scanner configuration is
        // passed.
        scanQrCode.launch(null)
    }



    /**
     * With the single CAMERA entry, this is just that permission's grant state; all over an empty
     * array would be true.
     */
    private fun hasCameraAccess() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireActivity(), it
        ) == PackageManager.PERMISSION_GRANTED
    }



    override fun onResume() {
        super.onResume()
        // A nine-character walletNumber starts the phone check whose response the observer in
        // onViewCreated handles; any other non-null length finishes the activity.
        walletNumber?.let {
            if (it.length == 9) {
                homeViewModel.checkPhoneIsValid(it)
            } else {
                requireActivity().finish()
            }
        }
    }

}
