/*
 * Signs up a merchant by collecting an email and phone, checking both against the server, sending
 * an email OTP and verifying it. Each click of the request button resets both existence flags to
 * true and starts two lookups whose answers come back through separate observers. Whichever
 * observer reports "not found" second sees both flags false and calls verifyMail. A code-100
 * mail-send response reveals the OTP card, and a code-100 OTP verification opens FullKycActivity.
 * Back always goes to LoginActivity.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.databinding.ActivityRequestOtpBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import java.util.regex.Pattern

class RequestOtpActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or observer can touch it.
     */
    private  lateinit var binding: ActivityRequestOtpBinding
    private val signUpViewModel: SignUpVM by viewModels()
    /**
     * Both flags start true, so a lone "not found" answer cannot trigger verifyMail before the
     * other lookup has also answered.
     */
    private var isPhoneExists = true
    private var isMailExists = true

    /**
     * A non-blank email must match the pattern, and the phone only has to be non-blank. A blank
     * email sets its error on the layout and returns false, even when the phone is also blank.
     */
    private fun isInputsValid(): Boolean {
        if (!binding.requestOtpMail.text.isNullOrBlank()) {
            if (!checkEmailPattern(binding.requestOtpMail.text.toString())) {
                binding.requestOtpMaillayout.error = "Enter a valid mail id"
                return false
            }
            if (binding.requestOtpPhone.text.isNullOrBlank()) {
                binding.requestOtpPhone.error = "Enter a valid phone"
                return false
            }
            return true
        }
        binding.requestOtpMaillayout.error = "Enter a valid mail id"
        return false
    }

    private fun checkEmailPattern(email: String): Boolean {
        val emailPattern =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        return emailPattern.matcher(email).matches()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityRequestOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.requestOtpBtn.setOnClickListener {
            if (isInputsValid()) {
                // Hiding the button stops repeat taps while both lookups run; every negative or
                // failed answer below shows it again.
                binding.requestOtpBtn.visibility = View.GONE
                binding.requestOtpBtnProgressbar.visibility = View.VISIBLE
                // The flags are reset per attempt so answers from an earlier attempt cannot
                // satisfy the both-false check.
                isPhoneExists = true
                isMailExists = true
                // Only the last 9 digits of the phone number are sent
                signUpViewModel.checkEmailId(binding.requestOtpMail.text.toString(), "A")
                // takeLast(9) turns "+254712345678" into "712345678"; input shorter than nine
                // characters is sent whole.
                signUpViewModel.checkPhoneisValid(binding.requestOtpPhone.text.toString().takeLast(9))
            }
        }
        // Back starts LoginActivity and finishes this screen instead of popping the back stack.
        val requestOtpCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@RequestOtpActivity, LoginActivity::class.java))
                finish()
            }
        }
        this.onBackPressedDispatcher.addCallback(this, requestOtpCallback)
        signUpViewModel.checkPhoneIsValidResponseModel.observe(this) { checkPhoneIsValidResponseModel ->
            if (checkPhoneIsValidResponseModel != null) {

                // A non-empty response means the phone is already registered; the spinner stops
                // here without waiting for the email answer.
                if (checkPhoneIsValidResponseModel.isNotEmpty()) {
                    isPhoneExists = true
                    binding.requestOtpPhone.error = "Phone Number Already Exists!"
                    binding.requestOtpBtn.visibility = View.VISIBLE
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    Toast(this@RequestOtpActivity).showCustomToast(
                        "Phone Number Already Exists!",
                        this@RequestOtpActivity
                    )
                } else {
                    isPhoneExists = false
                    binding.requestOtpPhone.error = null
                    // isPhoneExists was just set false, so this passes only if the email answer
                    // already came back negative.
                    if (!isMailExists && !isPhoneExists) {
                        signUpViewModel.verifyMail(
                            binding.requestOtpMail.text.toString()
                        )
                    }
                }
            } else {
                // A null model is treated as a failed request; the button is shown again.
                binding.requestOtpBtn.visibility = View.VISIBLE
                binding.requestOtpBtnProgressbar.visibility = View.GONE
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        }
        signUpViewModel.checkEmailResponse.observe(this) { checkEmailResponse ->
            if (checkEmailResponse != null) {
                // Mirrors the phone observer: an existing email ends the attempt and shows the
                // button again.
                if (checkEmailResponse.emailExists) {
                    isMailExists = true
                    binding.requestOtpMail.error = "Email Already Exists!"
                    binding.requestOtpBtn.visibility = View.VISIBLE
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    Toast(this@RequestOtpActivity).showCustomToast(
                        "Email Id Already Exists!",
                        this@RequestOtpActivity
                    )
                } else {
                    isMailExists = false
                    binding.requestOtpMail.error = null
                    // isMailExists was just set false, so this passes only if the phone answer
                    // already came back negative.
                    if (!isMailExists && !isPhoneExists) {
                        signUpViewModel.verifyMail(
                            binding.requestOtpMail.text.toString()
                        )
                    }
                }
            } else {
                binding.requestOtpBtn.visibility = View.VISIBLE
                binding.requestOtpBtnProgressbar.visibility = View.GONE
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        }
        signUpViewModel.otpVerifiesResponse.observe(this
        ) { booleanResponse ->
            if (booleanResponse != null) {
                val ok = booleanResponse.code
                // Only code 100 counts as success; any other code shows the server's message and
                // restores the verify button.
                if (ok == 100) {
                    binding.requestOtpVerifyBtn.visibility = View.VISIBLE
                    binding.requestOtpVerifyBtnProgressbar.visibility = View.GONE
                    // Sends the mail and the same nine-character phone suffix that was checked,
                    // then finishes so back cannot return here.
                    val intent = Intent(this, FullKycActivity::class.java)
                    intent.putExtra("mail", binding.requestOtpMail.text.toString())
                    intent.putExtra(
                        "phone",
                        binding.requestOtpPhone.text.toString().takeLast(9)
                    )
                    startActivity(intent)
                    finish()
                }else{
                    UtilFunctions.showToast(this, booleanResponse.message)
                    binding.requestOtpVerifyBtn.visibility = View.VISIBLE
                    binding.requestOtpVerifyBtnProgressbar.visibility = View.GONE
                }
            } else {
                UtilFunctions.showToast(this, getString(R.string.error_msg))
                binding.requestOtpVerifyBtn.visibility = View.VISIBLE
                binding.requestOtpVerifyBtnProgressbar.visibility = View.GONE
            }
        }
        binding.requestOtpVerifyBtn.setOnClickListener {
            // toString() never returns null, so only a blank OTP is rejected, and that happens
            // silently.
            if (!binding.requestOtpTxt.text.toString()
                    .isNullOrBlank()
            ) {
                binding.requestOtpVerifyBtn.visibility = View.GONE
                binding.requestOtpVerifyBtnProgressbar.visibility = View.VISIBLE
                // Verifies the OTP against the email now in the field, which may differ from the
                // one the OTP was sent to if it was edited.
                signUpViewModel.verifyMailOtp(
                    binding.requestOtpMail.text.toString(),
                    binding.requestOtpTxt.text.toString()
                )
            }
        }
        signUpViewModel.mailSendResponse.observe(this) { booleanResponse: BooleanResponse? ->
            if (booleanResponse != null) {
                // Code 100 reveals the OTP entry card; either way the spinner gives way to the
                // request button.
                if (booleanResponse.code == 100) {
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    binding.requestOtpBtn.visibility = View.VISIBLE
                    binding.requestOtpCardLayout.visibility = View.VISIBLE
                }else{
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    binding.requestOtpBtn.visibility = View.VISIBLE
                }
            }
        }
    }
}

/**
 * Builds a toast from custom_toast_layout and sets the message on its toast_text view.
 */
fun Toast.showCustomToast(message: String, context: RequestOtpActivity) {
    val layout = context.layoutInflater.inflate(
        R.layout.custom_toast_layout,
        context.findViewById(R.id.toast_container)
    )

    val text = layout.findViewById<TextView>(R.id.toast_text)
    text.text = message

    // Pins the toast to the top of the screen, 200 pixels down, with no horizontal offset.
    setGravity(Gravity.TOP, 0, 200)
    duration = Toast.LENGTH_SHORT
    view = layout
    show()
}
