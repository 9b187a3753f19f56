/*
 * Collects an email on the forgot-password screen, sends a reset request through the
 * activity-scoped SignUpVM, and reacts to that view model's stringResponse. A valid email hides
 * the button, shows the progress bar and sends the request. A code 100 response moves to OTP
 * verification with the lowercased email and userType. A BACKPRESSED response takes userType from
 * the message and restores the button, and any other code restores the button and shows the
 * message. Both the toolbar navigation icon and the system back button start LoginActivity and
 * finish the host activity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentForgotPwdBinding
import com.selnonor.aurum.mipay.merchant.utils.ResponseCodes
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class ForgotPwdFragment : Fragment() {
    /**
     * Shared with the host activity, so stringResponse can also be set by other screens, and
     * LiveData gives its last value to this observer as soon as the view is observed.
     */
    private val signUpViewModel: SignUpVM by activityViewModels()
    private lateinit var binding: FragmentForgotPwdBinding
    /**
     * Set only when a request is sent or a code 99 arrives, and kept across recreation; the
     * navigation below reads it and fails if neither happened.
     */
    private lateinit var userType: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPwdBinding.inflate(inflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check is needed because reading an uninitialized lateinit property throws.
        if (::userType.isInitialized) outState.putString("userType", userType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the observer is attached, so a replayed code 100 response can still pass
        // userType to the navigation.
        savedInstanceState?.getString("userType")?.let { userType = it }
        binding.forgotPwdToolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        }
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                requireActivity().finish()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not pile up across recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        binding.forgotPwdBtn.setOnClickListener {
            if (isInputsValid()) {
                // The selected radio button is read, but the request always uses the AGENT type
                binding.forgotPwdUsertype.checkedRadioButtonId
                binding.forgotPwdProgressbar.visibility = View.VISIBLE
                binding.forgotPwdBtn.visibility = View.GONE
                val resetPwdRequest = ResetPwdRequest()
                // The same lowercase() is applied when building the navigation arguments, so the
                // OTP screen gets the exact email that was sent.
                resetPwdRequest.email = binding.forgotPwdEmail.text.toString().lowercase()
                resetPwdRequest.type = "AGENT"
                // Assigned before the request is sent, so the success branch of the observer can
                // read it.
                userType = resetPwdRequest.type.toString()
                signUpViewModel.forgetPwd(resetPwdRequest)
            } else {
                binding.forgotPwdEmail.error = "Enter a valid email id"
                binding.forgotPwdEmail.requestFocus()
            }
        }
        signUpViewModel.stringResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // The navigation reads the email field again at response time, so text edited
                // while the request runs would be passed on instead of the sent value.
                if (it.code == 100) {
                    findNavController().navigate(
                        ForgotPwdFragmentDirections.actionForgotPwdToForgotPwdOtpVerification(
                            binding.forgotPwdEmail.text.toString().lowercase(),
                            userType
                        )
                    )
                    // The toast is shown after navigating, while the fragment is still attached to
                    // its activity.
                    UtilFunctions.showToast(requireActivity(), it.message)
                } else if (it.code == ResponseCodes.BACKPRESSED) {
                    // The message of this response carries a user type rather than text for
                    // display.
                    userType = it.message
                    binding.forgotPwdProgressbar.visibility = View.GONE
                    binding.forgotPwdBtn.visibility = View.VISIBLE
                } else {
                    binding.forgotPwdProgressbar.visibility = View.GONE
                    binding.forgotPwdBtn.visibility = View.VISIBLE
                    UtilFunctions.showToast(requireActivity(), it.message)
                }
            }
        }
    }

    private fun isInputsValid(): Boolean {
        when {
            binding.forgotPwdEmail.text.isNullOrBlank() -> {
                return false
            }
            !Patterns.EMAIL_ADDRESS.matcher(binding.forgotPwdEmail.text.toString()).matches() -> {
                return false
            }
            else -> return true
        }
    }
}
