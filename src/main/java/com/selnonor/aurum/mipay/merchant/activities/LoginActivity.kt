/*
 * Runs the merchant sign-in screen. It checks the backend version, then either restores a saved
 * session through a PIN lock dialog or sends a typed username and password through HomeViewModel.
 * Results come back on LiveData observers registered in onCreate. A login response with code 100
 * has its JWT claims stored through PrefUtils and triggers a profile fetch. A profile response
 * with code 100 saves the profile, registers the FCM token, and then either opens MainActivity or
 * offers to save the credentials, with the fromlockScreen flag choosing between those two endings.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.auth0.android.jwt.JWT
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.bottomsheets.SaveLoginCredentials
import com.selnonor.aurum.mipay.merchant.databinding.ActivityLoginBinding
import com.selnonor.aurum.mipay.merchant.firebase.MyFirebaseMessagingService
import com.selnonor.aurum.mipay.merchant.fragments.LockScreenDialogFragment
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.ResponseCodes
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.util.Locale

class LoginActivity : AppCompatActivity() {
    /**
     * Shared by every observer below. Its loginRequest holds the typed credentials, which are read
     * again later when offering to save them.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private var isLoggedIn = false
    private val firebaseMessagingService = MyFirebaseMessagingService()
    private lateinit var binding: ActivityLoginBinding
    private lateinit var lockScreenDialog: LockScreenDialogFragment
    /**
     * Set true only in the lock dialog's onSuccess and never reset in this class. The profile
     * observer reads it to choose between going straight to MainActivity and showing the
     * save-credentials sheet.
     */
    var fromlockScreen = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so the layout is inflated with the English configuration already
        // applied.
        changeLanguage(this, "en")
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeViewModel.checkBackendVersion()
        UtilFunctions.checkNotificationPermission(this)
        UtilFunctions.checkCameraPermission(this)
        firebaseMessagingService.getFcmToken(this)

        // Built once here and shown only when saved credentials exist. onClose returns the screen
        // to manual login. onSuccess fetches the profile with the login id read from PrefUtils, so
        // no login request is sent on this path.
        lockScreenDialog = LockScreenDialogFragment(object : LockScreenDialogFragment.CloseListener {
            override fun onClose() {
                binding.loginHomeContentProgressbar.visibility = View.GONE
                binding.loginButton.isEnabled = true
            }
            override fun onSuccess() {
                fromlockScreen = true
                binding.loginButton.visibility = View.GONE
                binding.loginProgressBar.visibility = View.VISIBLE
                PrefUtils.getLoginId(this@LoginActivity)?.let { homeViewModel.getProfile(it) }
            }
        }, true)
        // Back and outside taps cannot dismiss the dialog, so leaving it depends on the dialog's
        // own controls and the callbacks above.
        lockScreenDialog.isCancelable = false
        binding.loginForgotPwdTv.setOnClickListener {
            startActivity(Intent(this,ForgotPasswordActivity::class.java))
            // finish removes this screen, so coming back from the reset flow does not land on this
            // instance.
            finish()
        }
        homeViewModel.versionCodeModel.observe(this) { versionCheckResponse ->
            versionCheckResponse?.let { response ->

                response.response?.let { versionResponse ->
                    if (response.code == 100 && 65 < versionResponse.version) {
                        // The prompt appears only when the response code is 100 and the server's
                        // version is greater than 65. For example, version 66 shows it and version
                        // 65 does not.
                        val dialogBuilder = AlertDialog.Builder(this)
                        dialogBuilder.setMessage("Update your app to continue.")
                        dialogBuilder.setPositiveButton("update") { _, _ ->
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.selnonor.aurum.mipay.merchant")
                            )
                            startActivity(intent)
                        }
                        // Only an explicit true makes the dialog non-cancelable. With null or
                        // false, back or an outside tap closes it, since no negative button is
                        // set.
                        versionResponse.isMandatory?.let {
                            if (it) {
                                dialogBuilder.setCancelable(false)
                            }
                        }
                        dialogBuilder.create().show()
                    }
                }
            }
        }
        // When credentials are saved, the manual login button stays disabled with a spinner
        // showing while the PIN dialog is up.
        if(PrefUtils.getLoginCredentials(this) != null){
            binding.loginHomeContentProgressbar.visibility = View.VISIBLE
            binding.loginButton.isEnabled = false
            lockScreenDialog.show(supportFragmentManager, "LoginPin")
        } else{
            binding.loginHomeContentProgressbar.visibility = View.GONE
            binding.loginButton.isEnabled = true
        }

        // Inputs are validated before connectivity is checked, so an empty field shows its error
        // even when offline.
        binding.loginButton.setOnClickListener {
            if (isInputsValid()) {
                if (isOnline(applicationContext)) {
                    binding.loginButton.visibility = View.GONE
                    binding.loginProgressBar.visibility = View.VISIBLE
                    homeViewModel.loginRequest.username = binding.loginUsernameEditText.text.toString()
                    homeViewModel.loginRequest.password = binding.loginPasswordEditText.text.toString()
                    homeViewModel.loginRequest.type= "A"
                    // The clear runs before getFcmToken and the login call, so anything it removes
                    // is gone before the new token and session values are written.
                    PrefUtils.clear(this)
                    firebaseMessagingService.getFcmToken(this)
                    homeViewModel.logintoApp(homeViewModel.loginRequest)
                } else {
                    showToast("Internet connection required!")
                }
            }
        }
        binding.loginSignUpTextView.setOnClickListener {
            startActivity(Intent(this, RequestOtpActivity::class.java))
            finish()
        }

        // Code 100 is success. Every other code, including ResponseCodes.INAVLID_CRED and
        // INACTIVE, shows the server message and restores the login button. A null response shows
        // the generic error string instead.
        homeViewModel.loginResponseModel.observe(this) { loginResponse ->
            loginResponse?.let {
                when (loginResponse.code) {
                    100 -> {
                        // Store the session details carried in the JWT claims
                        PrefUtils.putAuthToken(this,loginResponse.response?.token.toString())
                        val token = loginResponse.response?.token.toString()
                        val decodedToken = JWT(token)
                        // Each claim is saved only when present, because getClaim followed by
                        // asBoolean or asString yields null for a missing or mismatched claim, and
                        // the let blocks skip that null.
                        val isAuthorized = decodedToken.getClaim("Active").asBoolean()
                        isAuthorized?.let { PrefUtils.saveAuthorizedStatus(it, this) }
                        val role = decodedToken.getClaim("Role").asString()
                        role?.let { Log.e("uihgf", it.toString())
                            PrefUtils.saveRole(this, it) }
                        val id = decodedToken.getClaim("UserId").asString()
                        id?.let { PrefUtils.saveCustomerId(this, it) }
                        // The claim named id, not UserId, is the one stored as the login id and
                        // passed to getProfile, which leads on to the profile observer below.
                        val loginId = decodedToken.getClaim("id").asString()
                        loginId?.let { PrefUtils.saveLoginId(this, it) }
                        loginId?.let { homeViewModel.getProfile(it) }
                    }
                    ResponseCodes.INAVLID_CRED -> {
                        showToast(loginResponse.message)
                        binding.loginHomeContentProgressbar.visibility = View.GONE
                        binding.loginButton.isEnabled = true
                        binding.loginProgressBar.visibility = View.GONE
                        binding.loginButton.visibility = View.VISIBLE
                    }

                    ResponseCodes.INACTIVE -> {
                        showToast(loginResponse.message)
                        binding.loginHomeContentProgressbar.visibility = View.GONE
                        binding.loginButton.isEnabled = true
                        binding.loginProgressBar.visibility = View.GONE
                        binding.loginButton.visibility = View.VISIBLE
                    }

                    else -> {
                        showToast(loginResponse.message)
                        binding.loginHomeContentProgressbar.visibility = View.GONE
                        binding.loginButton.isEnabled = true
                        binding.loginProgressBar.visibility = View.GONE
                        binding.loginButton.visibility = View.VISIBLE
                    }
                }
            } ?: run {
                showToast(getString(R.string.error_msg))
                binding.loginHomeContentProgressbar.visibility = View.GONE
                binding.loginButton.isEnabled = true
                binding.loginProgressBar.visibility = View.GONE
                binding.loginButton.visibility = View.VISIBLE
            }
        }

        // Reached from both paths: after a fresh login and after the lock dialog succeeds.
        homeViewModel.profileResponseModel.observe(this) { profileResponse ->
            profileResponse?.let {
                if (profileResponse.code == 100) {
                    PrefUtils.saveCustomerProfile(this, profileResponse.profileResponse)
                    // The token is sent with the device's ANDROID_ID only when PrefUtils already
                    // holds one; otherwise this step is skipped without notice.
                    PrefUtils.getFcmToken(this)?.let {
                        val deviceId = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        homeViewModel.sendFcmToServer(
                            it,
                            deviceId
                        )
                    }
                    // On the lock-screen path the dialog is dismissed and MainActivity opens at
                    // once. On a fresh login the username, password and type just sent are handed
                    // to the save-credentials sheet instead.
                    if (fromlockScreen) {
                        lockScreenDialog.dismiss()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else{
                        SaveLoginCredentials.newInstance(homeViewModel.loginRequest.username,homeViewModel.loginRequest.password,homeViewModel.loginRequest.type).show(supportFragmentManager,"savelogin")
                    }
                } else {
                    // A non-100 profile code shows the server message and brings back the login
                    // button in place of its progress bar.
                    showToast(profileResponse.message)
                    binding.loginProgressBar.visibility = View.GONE
                    binding.loginButton.visibility = View.VISIBLE

                }
            } ?: run {
                showToast(getString(R.string.error_msg))
                binding.loginProgressBar.visibility = View.GONE
                binding.loginButton.visibility = View.VISIBLE
            }
        }
        homeViewModel.loginUnAuthorized.observe(this){errmsg ->
            showToast(errmsg)
        }
    }
    /**
     * Sets both the process default locale and this context's resource configuration to the given
     * language. The input-method lookup afterwards is only logged and has no effect on the result.
     */
    private fun changeLanguage(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.setLocale(locale)

        context.resources.updateConfiguration(
            configuration,
            context.resources.displayMetrics
        )
        val currentInputMethod = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        Log.e("hdjfcd", currentInputMethod)
    }
    /**
     * Counts only cellular or Wi-Fi transports as online. A device connected through Ethernet
     * alone has capabilities but neither transport, so this returns false. No active network gives
     * null capabilities and also returns false.
     */
    private fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null) {
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    true
                }
                else -> false
            }
        }
        return false
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The fields are checked in order and the method returns at the first failure. If both are
     * empty, only the username gets the error message and focus.
     */
    private fun isInputsValid(): Boolean {
        if (binding.loginUsernameEditText.text.toString().trim().isBlank()) {
            binding.loginUsernameEditText.error = "Please enter a username"
            binding.loginUsernameEditText.requestFocus()
            return false
        }
        if (binding.loginPasswordEditText.text.toString().trim().isBlank()) {
            binding.loginPasswordEditText.error = "Please enter a password"
            binding.loginPasswordEditText.requestFocus()
            return false
        }
        return true
    }

}
