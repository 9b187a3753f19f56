/*
 * Collects an OTP for a pending add-money request and submits it through BankViewModel. The
 * request arrives as JSON in the launching intent, and onCreate stores it in the view model so the
 * verify click and the response observer both work on the same object. A click on verify hides the
 * button, shows a progress bar and sends the request. The observer then opens the status screen or
 * restores the button.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivityPushPullOtpPageBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel

class PushPullOtpPageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPushPullOtpPageBinding
    private val bankViewModel: BankViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPushPullOtpPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity: Activity = this@PushPullOtpPageActivity

        // Only a non-blank extra is parsed. Otherwise bankViewModel.addMoneyRequest is left as the
        // view model supplies it, and the phone label keeps its layout text.
        if (intent.getStringExtra("addMoneyRequest")?.isNotBlank() == true) {
            val addMoneyRequest =
                Gson().fromJson(
                    intent.getStringExtra("addMoneyRequest"),
                    AddMoneyRequest::class.java
                )
            // Held in the view model rather than a local so the click handler and the later
            // observer callback read the same request.
            bankViewModel.addMoneyRequest = addMoneyRequest

            binding.pushPullOtpPhone.text = "+93 ${bankViewModel.addMoneyRequest.phoneNo}"
        }

        // Hiding the button during the call stops a second tap from resending until the observer
        // shows the button again.
        binding.pushPullOtpVerifyButton.setOnClickListener {
            if (isvalidated()) {
                binding.pushPullOtpVerifyButton.visibility = View.GONE
                binding.pushPullOtpProgressbar.visibility = View.VISIBLE

                addMoneytoWallet(bankViewModel.addMoneyRequest)
            }
        }

        // Code 100 counts as success. Any other code shows the returned message and opens the
        // status screen with PAYMENT_FAILURE while this screen stays on the back stack. A null
        // value only restores the button and shows the generic error string.
        bankViewModel.addMoneytoWalletResponsemodel.observe(this) {
            if (it != null) {
                if (it?.code == 100) {
                    val intent = Intent(activity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra(
                        "amount",
                        bankViewModel.addMoneyRequest.amount
                    )
                    startActivity(intent)
                    // Finishing here means back from the success screen does not return to the OTP
                    // entry.
                    finish()
                } else {
                    binding.pushPullOtpProgressbar.visibility = View.GONE
                    binding.pushPullOtpVerifyButton.visibility = View.VISIBLE
                    showToast(it.message)
                    val intent = Intent(activity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    intent.putExtra("failure", it.message)

                    startActivity(intent)
                }
            } else {
                binding.pushPullOtpProgressbar.visibility = View.GONE
                binding.pushPullOtpVerifyButton.visibility = View.VISIBLE
                val error_msg = getString(R.string.error_msg)
                showToast(error_msg)
            }
        }

    }

    /**
     * Returns false and sets an inline error when the PIN field is empty or only whitespace.
     */
    private fun isvalidated(): Boolean {
        return if (binding.pushPullOtpPin.text.isNullOrBlank()) {
            binding.pushPullOtpPin.error = "Enter OTP"
            false;
        } else
            true
    }

    private fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Writes the entered OTP into the shared request object in place before sending, so the
     * request always carries the latest entry.
     */
    private fun addMoneytoWallet(addMoneyRequest: AddMoneyRequest) {
        addMoneyRequest.otp = binding.pushPullOtpPin.text.toString()
        bankViewModel.addMoneytoWallet(addMoneyRequest)
    }
}
