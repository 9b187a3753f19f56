/*
 * Shows a dialog that re-authenticates the merchant with an app pin or with the system biometric
 * prompt, reusing the login credentials stored through PrefUtils. Each path fills a LoginRequest
 * and passes it to HomeViewModel.logintoApp. The observer on loginResponseModel then takes one of
 * two routes. It either stores the new token, its JWT claims and the re-encrypted credentials and
 * reports onSuccess to the CloseListener, or it clears the stored preferences and, for inactive,
 * suspended or rejected accounts, sends the user back to LoginActivity. While a request is pending
 * the progress bar replaces the login button, and failures that keep the dialog open swap them
 * back.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.auth0.android.jwt.JWT
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.databinding.DialogLockScreenBinding
import com.selnonor.aurum.mipay.merchant.repository.EncryptRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.ResponseCodes
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.util.concurrent.Executor

/**
 * Both constructor values are lost when the system re-creates the fragment, and isFromLogin only
 * changes the title text.
 */
class LockScreenDialogFragment(private val listener: CloseListener? = null, val isFromLogin:Boolean = false):DialogFragment()  {

    /**
     * Assigned in onCreateView, so views must not be touched before that callback.
     */
    lateinit var binding: DialogLockScreenBinding
    /**
     * Scoped to this fragment through viewModels(), so it lives exactly as long as the dialog
     * instance.
     */
    internal val homeVM: HomeViewModel by viewModels()
    /**
     * These three are assigned only inside the biometric button handler, and each tap builds them
     * again.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun onStart() {
        super.onStart()
        // Makes the dialog window wrap its content instead of using the default dialog width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * onClose is reported on every dismissal, and onSuccess only after a login response with code
     * 100.
     */
    interface CloseListener{
        fun onClose()
        fun onSuccess()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog has lost its listener, so it closes; LoginActivity shows a new one as
        // it starts again, and the profile screen opens one on the next tap.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLockScreenBinding.inflate(inflater,container,false)
        return binding.root
    }
    /**
     * This runs on every dismissal, including the success path, so a listener receives onClose
     * there as well as onSuccess.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts out holding the stored credentials, and all three fields stay null if
        // nothing is stored.
        val loginCredentials = PrefUtils.getLoginCredentials(requireActivity())
        val request=LoginRequest()
        request.password= loginCredentials?.password
        request.username= loginCredentials?.username
        request.type= loginCredentials?.type

        if(isFromLogin){
            binding.dialogTitle.text="Login with your App pin"
        }else{
            binding.dialogTitle.text="Enter your App pin"
        }

        // Submits automatically, with no button press, once the typed text equals
        // request.password. Before any button press, that field holds the stored password. For
        // example, with a stored pin of 1234, typing "1", "12" and "123" does nothing, and "1234"
        // sends the login.
        binding.dialogLoginpinEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty or whitespace-only field never triggers a comparison.
                if (s.isNullOrBlank()) return
                if (s.toString()!=request.password){

                }else{
                    // Resets the password to the stored value before sending, because a button
                    // press may have overwritten it with typed text.
                    request.password= loginCredentials?.password
                    homeVM.logintoApp(request)
                    // The progress bar replaces the button until one of the observers below
                    // restores it or the screen closes.
                    binding.dialogLoginBtnProgressbar.visibility= View.VISIBLE
                    binding.dialogLoginBtn.visibility= View.GONE
                }
            }
        })

        //logging in with the entered pin
        binding.dialogLoginBtn.setOnClickListener {
            // A blank pin is ignored silently, with no toast and no request.
            if (binding.dialogLoginpinEt.text.toString().isNullOrBlank()) return@setOnClickListener
            // The typed pin becomes the password sent; whether it matches is decided by the server
            // response, not locally.
            request.password= binding.dialogLoginpinEt.text.toString()
            homeVM.logintoApp(request)
            binding.dialogLoginBtnProgressbar.visibility= View.VISIBLE
            binding.dialogLoginBtn.visibility= View.GONE

        }
        binding.dialogLoginCancel.setOnClickListener {
            this.dismiss()
            listener?.onClose()
        }


        // Tied to viewLifecycleOwner, so responses stop being delivered once the dialog's view is
        // destroyed.
        homeVM.loginResponseModel.observe(viewLifecycleOwner){
            if(it!=null){
                // Code 100 is the success path; every other code, and a null response, is handled
                // as a failure below.
                if(it.code==100){
                    PrefUtils.putAuthToken(requireActivity(),it.response?.token.toString())
                    val jwt= JWT(it.response?.token.toString())
                    // Each claim is saved only when it is present with the expected type, since
                    // asBoolean and asString yield null otherwise.
                    jwt.getClaim("Active").asBoolean()?.let { isActive->
                        PrefUtils.saveAuthorizedStatus(isActive,requireActivity())
                    }
                    jwt.getClaim("Role").asString()?.let { role->
                        PrefUtils.saveRole(requireActivity(),role)
                    }
                    jwt.getClaim("UserId").asString()?.let { customerId->
                        PrefUtils.saveCustomerId(requireActivity(),customerId)
                    }
                    jwt.getClaim("id").asString()?.let { loginId ->
                        PrefUtils.saveLoginId(requireActivity(),loginId)

                    }
                    // Encrypts the request that just succeeded, so the stored credentials now
                    // carry the password the server accepted.
                    val encryptRepo = EncryptRepo()
                    val encryptedResponse: EncryptedRequest = encryptRepo.getEncryptedRequest(request)
                    PrefUtils.saveLoginCredentials(encryptedResponse,requireActivity())
                    this@LockScreenDialogFragment.dismiss()
                    listener?.onSuccess()
                }else if(it.code==ResponseCodes.INAVLID_CRED){
                    PrefUtils.clear(requireActivity())
                    UtilFunctions.showToast(requireActivity(),it.message)
                    binding.dialogLoginBtnProgressbar.visibility= View.GONE
                    binding.dialogLoginBtn.visibility= View.VISIBLE

                }else if(it.code==ResponseCodes.INACTIVE){
                    PrefUtils.clear(requireActivity())
                    UtilFunctions.showToast(requireActivity(),it.message)
                    startActivity(Intent(requireActivity(),LoginActivity::class.java))
                    requireActivity().finish()
                }
                else if(it.code==ResponseCodes.SUSPENDED){
                    PrefUtils.clear(requireActivity())
                    UtilFunctions.showToast(requireActivity(),it.message)
                    startActivity(Intent(requireActivity(),LoginActivity::class.java))
                    requireActivity().finish()

                }
                else if(it.code==ResponseCodes.REJECTED){
                    PrefUtils.clear(requireActivity())
                    UtilFunctions.showToast(requireActivity(),it.message)
                    startActivity(Intent(requireActivity(),LoginActivity::class.java))
                    requireActivity().finish()
                }
                else{
                    PrefUtils.clear(requireActivity())
                    UtilFunctions.showToast(requireActivity(),it.message)
                    binding.dialogLoginBtnProgressbar.visibility= View.GONE
                    binding.dialogLoginBtn.visibility= View.VISIBLE
                }

            }else{
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.dialogLoginBtnProgressbar.visibility= View.GONE
                binding.dialogLoginBtn.visibility= View.VISIBLE

            }
        }

        homeVM.profileResponseModel.observe(this){
            if(it!=null){
                // On code 100, saves the profile and replaces the host activity with MainActivity.
                if(it.code==100){
                    PrefUtils.saveCustomerProfile(requireActivity(),it.profileResponse)
                    startActivity(Intent(requireActivity(),MainActivity::class.java))
                    requireActivity().finish()
                }else{
                    UtilFunctions.showToast(requireActivity(),it.message)
                    binding.dialogLoginBtnProgressbar.visibility= View.GONE
                    binding.dialogLoginBtn.visibility= View.VISIBLE
                }
            }else{

                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.dialogLoginBtnProgressbar.visibility= View.GONE
                binding.dialogLoginBtn.visibility= View.VISIBLE

            }
        }

        binding.dialogLoginBiometric.setOnClickListener {

            // Biometric login is offered only when checkLockType passes.
            val status = checkLockType(requireContext())
            if (status){
                // The main executor makes the callbacks run on the main thread, where they touch
                // views and show toasts.
                executor = ContextCompat.getMainExecutor(requireActivity())
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    // Also called when the user cancels the prompt; only a toast is shown and the
                    // button stays visible.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        UtilFunctions.showToast(requireActivity(), "Authentication error: $errString")
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        UtilFunctions.showToast(requireActivity(), "Authentication succeeded!")
                        // Credentials are read again from preferences rather than reusing the
                        // outer request, so any typed pin is ignored and the stored password is
                        // sent.
                        val loginCredentials = PrefUtils.getLoginCredentials(requireActivity())
                        val request=LoginRequest()
                        request.password= loginCredentials?.password
                        request.username= loginCredentials?.username
                        request.type= loginCredentials?.type
                        binding.dialogLoginBtnProgressbar.visibility= View.VISIBLE
                        binding.dialogLoginBtn.visibility= View.GONE
                        homeVM.logintoApp(request)

                    }

                    // Called for a single rejected attempt while the prompt stays open for another
                    // try.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        UtilFunctions.showToast(requireActivity(), "Authentication failed")
                    }
                }

                // Binding the prompt to this fragment ties its callbacks to the dialog's
                // lifecycle.
                biometricPrompt = BiometricPrompt(this, executor, callback)
                promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Login for my app")
                    .setSubtitle("Log in using your credential")
                    .setDeviceCredentialAllowed(true) //allow both biometrics and the device credential
                    .build()

                biometricPrompt.authenticate(promptInfo)
            }else{
                // Shown when the check fails, for example on a device with a screen lock but no
                // enrolled strong biometric.
                UtilFunctions.showToast(requireActivity(), "No FingerPrint is set.Login using loginPin")
            }

        }
        

    }

    /**
     * Returns true only when the keyguard is secured by a pin, pattern or password and a strong
     * biometric can authenticate. A device with a pin but no enrolled fingerprint gets a
     * canAuthenticate result other than BIOMETRIC_SUCCESS and returns false.
     */
    private fun checkLockType(context: Context?): Boolean {

        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val biometricManager = BiometricManager.from(context)
        return keyguardManager.isKeyguardSecure && biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
