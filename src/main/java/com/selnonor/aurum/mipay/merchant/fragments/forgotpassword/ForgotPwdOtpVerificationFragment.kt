/*
 * Runs the OTP step of a password reset: it shows the email from the navigation arguments, sends
 * the typed code to the activity-scoped SignUpVM for checking, and offers a resend once a
 * five-minute countdown ends. The button's text picks the action, so a tap either verifies the
 * code or asks for a new one. Results come back through two LiveData fields: a stringResponse with
 * code 100 puts the button back into verify mode and restarts the timer, and a booleanResponse
 * with code 100 navigates on to reset-password. startTimer at the end of onViewCreated sets
 * countdown_timer, which the stringResponse observer later cancels.
 */
package com.selnonor.aurum.mipay.merchant.fragments.forgotpassword

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.databinding.FragmentForgotPwdOtpVerificationBinding
import com.selnonor.aurum.mipay.merchant.utils.ResponseCodes
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class ForgotPwdOtpVerificationFragment : Fragment() {
    lateinit var binding: FragmentForgotPwdOtpVerificationBinding
    private val signUpVM: SignUpVM by activityViewModels()
    private val navigationArgs: ForgotPwdOtpVerificationFragmentArgs by navArgs()
   /**
    * Each startTimer call replaces this timer, so the old one must be cancelled first or two
    * timers would keep rewriting the text.
    */
   lateinit var countdown_timer:CountDownTimer
    var time_in_milli_seconds:Long = 0
    var isRunning:Boolean = false
    var START_MILLI_SECONDS:Long = 1000 * 60


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPwdOtpVerificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering it with viewLifecycleOwner removes the callback when this view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // postValue delivers the value later on the main thread, so navigateUp runs before
                // observers see the BACKPRESSED code.
                signUpVM.stringResponse.postValue(StringResponse().apply {
                    code = ResponseCodes.BACKPRESSED
                    message = navigationArgs.userType
                })
                findNavController().navigateUp()
            }

        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        binding.forgotPwdToolbar.setNavigationOnClickListener {
            signUpVM.stringResponse.postValue(StringResponse().apply {
                code = ResponseCodes.BACKPRESSED
                message = navigationArgs.userType
            })
            findNavController().navigateUp()
        }

        binding.forgotPwdOtpPhone.setText(navigationArgs.email)


        binding.forgotPwdOtpButton.setOnClickListener {
            // The text sets the mode: the stringResponse observer sets "VERIFY" after a successful
            // resend, and onFinish sets "Resend OTP".
            if (binding.forgotPwdOtpButton.text.toString() == "VERIFY") {

                // A blank pin only shows a toast, and nothing is sent.
                if (binding.forgotPwdOtpPin.text.toString().isNotBlank()) {
                    val resetPwdRequest = ResetPwdRequest()
                    resetPwdRequest.email = navigationArgs.email
                    resetPwdRequest.otp = binding.forgotPwdOtpPin.text.toString()
                    resetPwdRequest.type = navigationArgs.userType.toString()
                    signUpVM.checkOtp(resetPwdRequest)
                    // The controls stay hidden while the check runs, and the booleanResponse
                    // observer shows them again.
                    binding.forgotPwdOtpProgressbar.visibility = View.VISIBLE
                    binding.forgotPwdOtpButton.visibility = View.GONE
                    binding.forgotPwdTimer.visibility = View.GONE

                } else {
                    UtilFunctions.showToast(requireActivity(), "Enter the Otp send to your mail")

                }
            } else {
                binding.forgotPwdOtpButton.visibility = View.GONE
                binding.forgotPwdOtpProgressbar.visibility = View.VISIBLE
                val resetPwdRequest = ResetPwdRequest()
                resetPwdRequest.email = navigationArgs.email
                resetPwdRequest.type = navigationArgs.userType
                signUpVM.forgetPwd(resetPwdRequest)

            }
        }

        signUpVM.stringResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.forgotPwdOtpProgressbar.visibility = View.GONE
                binding.forgotPwdOtpButton.visibility = View.VISIBLE
                binding.forgotPwdTimer.visibility = View.VISIBLE
                // Code 100 restarts the countdown. For example, 300000 ms is drawn right away as
                // "5:0 minutes", before the first tick arrives a second later.
                if (it.code == 100) {
                    binding.forgotPwdOtpButton.text = "VERIFY"
                    binding.forgotPwdTimer.visibility = View.VISIBLE
                    countdown_timer.cancel()
                    time_in_milli_seconds = 300000L
                    updateTextUI()
                    startTimer(300000L)
                    UtilFunctions.showToast(requireActivity(), it.message)
                } else {
                    UtilFunctions.showToast(requireActivity(), it.message)
                }
            }
        }

        signUpVM.booleanResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    // Clearing the value before navigating stops the stale success from triggering
                    // navigation again when this screen's observer reattaches.
                    signUpVM.booleanResponse.postValue(null)
                   findNavController().navigate(
                        ForgotPwdOtpVerificationFragmentDirections.actionForgotPwdOtpVerificationToResetPassword(
                            navigationArgs.email,
                            navigationArgs.userType
                        )
                    )
                    UtilFunctions.showToast(requireActivity(), it.message)
                } else if (it.code == ResponseCodes.BACKPRESSED) {
                    binding.forgotPwdOtpButton.visibility = View.VISIBLE
                    binding.forgotPwdTimer.visibility = View.VISIBLE
                    binding.forgotPwdOtpProgressbar.visibility = View.GONE

                } else {
                    binding.forgotPwdOtpButton.visibility = View.VISIBLE
                    binding.forgotPwdTimer.visibility = View.VISIBLE
                    binding.forgotPwdOtpProgressbar.visibility = View.GONE
                    UtilFunctions.showToast(requireActivity(), it.message)
                }
            }
        }
        // The first countdown is five minutes, so a resend is not offered until then.
        time_in_milli_seconds = 300000L
        startTimer(300000L)
    }
    private fun startTimer(start_milli_seconds: Long){
        // The timer ticks every 1000 ms, and each tick stores the remaining time and redraws the
        // label.
        countdown_timer = object : CountDownTimer(start_milli_seconds, 1000) {
            override fun onTick(millis_until_finished: Long) {
                time_in_milli_seconds = millis_until_finished
                updateTextUI()
            }

            // After this, the next tap on the button calls forgetPwd instead of checkOtp.
            override fun onFinish() {
                binding.forgotPwdOtpButton.text = "Resend OTP"
                binding.forgotPwdTimer.visibility = View.GONE

            }
        }
        countdown_timer.start()
        isRunning = true
    }

    private fun updateTextUI() {
        // Integer division splits the milliseconds. For example, 125000 gives minute 2 and second
        // 5, shown as "2:5" because seconds are not zero-padded, while 45000 gives "0:45 seconds".
        var minute = (time_in_milli_seconds / 1000) / 60
        var second = (time_in_milli_seconds / 1000) % 60
        if (minute < 1) {
            binding.forgotPwdTimer.text = "Resend OTP in $minute:$second seconds"
        } else {
            binding.forgotPwdTimer.text = "Resend OTP in $minute:$second minutes"
        }
    }





}
