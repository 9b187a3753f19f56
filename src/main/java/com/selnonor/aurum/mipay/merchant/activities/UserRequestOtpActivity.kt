/*
 * Runs a two-step sign-up check before opening AddSubAgentMerchantActivity: confirm the email is
 * free, have an OTP mailed to it, then verify the OTP the user enters. The request button
 * validates the inputs and calls checkEmailId. The email-check answer either shows an "exists"
 * error or calls verifyMail. The mail-send answer reveals the OTP card, and the verify button
 * sends the OTP. Phone edits trigger a separate existence check whose answer sets isPhoneExists
 * and the phone error that isInputsValid reads. All answers arrive through UsersViewModel LiveData
 * observed in onCreate.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityRequestOtpBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.util.regex.Pattern

class UserRequestOtpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRequestOtpBinding
    val userViewModel: UsersViewModel by viewModels()
    /**
     * Starts true and is reset to true on every phone edit. Only a phone-check answer with an
     * empty customer list sets it false.
     */
    private var isPhoneExists = true
    /**
     * Holds the last email-check answer: true when that answer said the address is already
     * registered.
     */
    private var isMailExists = true

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error per
     * press. The phone check tests for blank text and a standing already-exists answer, not length or
     * digits.
     */
    private fun isInputsValid(): Boolean {
        if (binding.requestOtpMail.text.isNullOrBlank()) {
            binding.requestOtpMaillayout.error = "Enter a valid mail id"
            return false
        } else if (!checkEmailPattern(binding.requestOtpMail.text.toString())) {
            binding.requestOtpMaillayout.error = "Enter a valid mail id"
            return false
        } else if (binding.requestOtpPhone.text.isNullOrBlank()) {
            binding.requestOtpPhone.error = "Enter a valid phone"
            return false
        } else if (isPhoneExists && binding.requestOtpPhone.error != null) {
            return false
        }
        return true
    }

    private fun checkEmailPattern(email: String): Boolean {
        val regex =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        return regex.matcher(email).matches()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The user type is not used on this screen and is forwarded unchanged to the next
        // activity.
        val mUserType =   intent.getStringExtra("USER")

        // Hides the button behind a spinner until an answer restores it: the email check restores
        // it if the address exists, and mailSendResponse restores it otherwise.
        binding.requestOtpBtn.setOnClickListener {
            if (isInputsValid()) {
                binding.requestOtpBtn.visibility = View.GONE
                binding.requestOtpBtnProgressbar.visibility = View.VISIBLE
                userViewModel.checkEmailId(binding.requestOtpMail.text.toString())
            }
        }

        // Back always closes this screen, discarding any typed input or pending OTP.
        val backCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        }
        onBackPressedDispatcher.addCallback(this, backCallBack)

        binding.requestOtpPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isPhoneExists = true
                // Each change at 9 or more characters posts its own delayed check, and earlier
                // posts are not cancelled. Typing "0123456789" checks "123456789", the same last
                // nine characters later sent as "phone".
                if (s.toString().length >= 9) {
                    // Check the last 9 digits after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        userViewModel.checkPhoneisValid(s.toString().takeLast(9))
                    }, 500)
                }
            }

        })

        userViewModel.checkPhoneIsValidResponseModel.observe(this) {
            if (it != null) {
                // A non-empty customerBasics list means the number is already registered. Setting
                // the field error here is what makes isInputsValid fail.
                if (!it.customerBasics.isNullOrEmpty()) {
                    isPhoneExists = true
                    binding.requestOtpPhone.error = "Phone Number Already Exists!"
                } else {
                    isPhoneExists = false
                    binding.requestOtpPhone.error = null
                }
            } else {
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        }

        userViewModel.checkEmailResponse.observe(this) {
            if (it != null) {
                // An existing email ends the flow here and restores the request button. A free
                // email goes straight on to verifyMail, so the spinner stays until
                // mailSendResponse arrives.
                if (it.emailExists) {
                    isMailExists = (true)
                    binding.requestOtpMail.error = ("Email Already Exists!")
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    binding.requestOtpBtn.visibility = View.VISIBLE
                } else {
                    isMailExists = (false)
                    binding.requestOtpMail.error = (null)
                    userViewModel.verifyMail(binding.requestOtpMail.text.toString())
                }
            } else {
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        }

        userViewModel.otpVerifiesResponse.observe(this) {
            if (it != null) {
                // Code 100 means the OTP was accepted. Any other code shows the server's message
                // and lets the user try again.
                if (it.code == 100) {
                    binding.requestOtpVerifyBtn.visibility = View.VISIBLE
                    binding.requestOtpVerifyBtnProgressbar.visibility = View.GONE
                    val intent = Intent(this, AddSubAgentMerchantActivity::class.java)
                    intent.putExtra("mail", binding.requestOtpMail.text.toString())
                    // Sends only the last nine characters, matching what the phone check used.
                    intent.putExtra("phone", binding.requestOtpPhone.text.toString().takeLast(9))
                    intent.putExtra("USER",mUserType)
                    startActivity(intent)
                    // Finishing removes this screen, so back from the next activity does not
                    // return here.
                    finish()
                } else {
                   UtilFunctions.showToast(this,it.message)

                    binding.requestOtpVerifyBtn.visibility = View.VISIBLE
                    binding.requestOtpVerifyBtnProgressbar.visibility = View.GONE
                }

            }
        }

        binding.requestOtpVerifyBtn.setOnClickListener {
            // A blank OTP is ignored with no message, and the button stays visible.
            if (binding.requestOtpTxt.text.toString().isBlank()) {
                return@setOnClickListener
            }
            binding.requestOtpVerifyBtn.visibility = View.GONE
            binding.requestOtpVerifyBtnProgressbar.visibility = View.VISIBLE
            userViewModel.verifyMailOtp(
                binding.requestOtpMail.text.toString(),
                binding.requestOtpTxt.text.toString()
            )
        }

        // The request button comes back in every branch; the OTP card is shown only when code is
        // 100. A null response shows an error message.
        userViewModel.mailSendResponse.observe(this) { response ->
            if (response != null) {
                if (response.code == 100) {
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    binding.requestOtpBtn.visibility = View.VISIBLE
                    binding.requestOtpCardLayout.visibility = View.VISIBLE
                } else {
                    binding.requestOtpBtnProgressbar.visibility = View.GONE
                    binding.requestOtpBtn.visibility = View.VISIBLE
                }

            } else {
                binding.requestOtpBtnProgressbar.visibility = View.GONE
                binding.requestOtpBtn.visibility = View.VISIBLE
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        }

    }
}
