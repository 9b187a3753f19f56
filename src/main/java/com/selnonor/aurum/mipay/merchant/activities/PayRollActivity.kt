/*
 * Runs a two-step payroll flow on top of HomeViewModel. A phone number typed in is looked up to
 * fill the wallet field. The button's first press requests that wallet's payroll balance, and once
 * a balance arrives its label switches to "ADD PAYROLL" so the next press fills the view model's
 * cashOutTransactionRequest and calls addPayRoll. The button label itself records which step the
 * flow is in, LiveData observers drive the progress bar, balance text and wallet field, and
 * leaving by back or the toolbar opens MainActivity before finishing.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityPayRollBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class PayRollActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayRollBinding

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Holds the last balance from a code 100 reply; it stays 0.0 until one arrives, and a null
     * value in a reply keeps the previous balance.
     */
    private var balance = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayRollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)


        // Back is intercepted so it opens MainActivity and finishes this screen, the same as the
        // toolbar's navigation icon below.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@PayRollActivity, MainActivity::class.java))
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)


        binding.payrollToolbar.setNavigationOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        binding.payrollWalletnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit to the wallet number, including the setText calls made by the phone lookup,
            // sends the button back to the balance step, so a changed wallet needs a fresh balance
            // request before ADD PAYROLL shows again.
            override fun afterTextChanged(s: Editable?) {
                binding.payrollButton.text = "Get Payroll Balance"
            }
        })


        // While loading, the button is replaced by the progress bar, so it cannot be pressed again
        // during a request.
        homeViewModel.progressBar.observe(this) { b ->
            if (b) {
                binding.payrollProgressbar.visibility = View.VISIBLE
                binding.payrollButton.visibility = View.GONE
            } else {
                binding.payrollProgressbar.visibility = View.GONE
                binding.payrollButton.visibility = View.VISIBLE
            }
        }



        homeViewModel.doubleBaseResponseModel.observe(this) { response ->
            if (response != null) {
                // Each reply clears the loading state here, so the button comes back whatever the
                // result code is.
                homeViewModel.progressBar.postValue(false)
                // Only code 100 advances the flow; any other code shows the server message and
                // leaves the label on the balance step.
                if (response.code == 100) {
                    binding.payrollButton.text = "ADD PAYROLL"
                    response.response?.let {
                        balance = it
                    }
                    binding.payrollChargesAndCommision.visibility = View.VISIBLE
                    binding.payrollChargesAndCommision.text = "Balance Amount: ${balance} ؋"
                } else {
                    UtilFunctions.showToast(this, response.message)
                }
            }
        }


        // The button first fetches the payroll balance, then adds the payroll once a balance is known
        binding.payrollButton.setOnClickListener {
            // The step is read from the label, so this string must match the one set on a code 100
            // balance reply exactly.
            if (binding.payrollButton.text == "ADD PAYROLL") {
                if (isInputsValid()) {

                    // The check is strict: with a balance of 500.0, an amount of 500 is refused
                    // and 499.99 is sent.
                    if (balance > binding.payrollAmount.text.toString().toDouble()) {
                        homeViewModel.cashOutTransactionRequest.amount = binding.payrollAmount.text.toString()
                        homeViewModel.cashOutTransactionRequest.userId = PrefUtils.getCustomerProfile(this)?.id.toString()
                        homeViewModel.cashOutTransactionRequest.userType = PrefUtils.getCustomerProfile(this)?.userType
                        // The wallet and agent fields are filled from the profile saved in
                        // PrefUtils, read again for each field.
                        homeViewModel.cashOutTransactionRequest.currencyId = 1
                        homeViewModel.cashOutTransactionRequest.customerWalletNo = binding.payrollWalletnumber.text.toString()
                        homeViewModel.cashOutTransactionRequest.agentWallet =
                            PrefUtils.getCustomerProfile(this)?.walletNo
                        homeViewModel.addPayRoll()
                    } else {
                        UtilFunctions.showToast(this, "Payroll balance insufficent!")
                    }

                }
            } else {
                // The balance step needs only a non-blank wallet number; the amount and phone
                // fields are not checked until the add step.
                if (binding.payrollWalletnumber.text.toString().isNotBlank()) {
                    binding.payrollWalletnumber.error = null
                    homeViewModel.getPayRollAmount(binding.payrollWalletnumber.text.toString())
                } else {
                    binding.payrollWalletnumber.error = "Enter a valid wallet number"
                }
            }

        }


        binding.payrollPhonenumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Nine or more characters trigger a lookup; e.g. "0791234567" is sent as
                    // "791234567". Shorter input clears the wallet field, which also resets the
                    // button step.
                    if (s.length > 8) {
                        // Look up the wallet by the last nine digits of the phone number
                        homeViewModel.checkPhoneIsValid(binding.payrollPhonenumber.text?.takeLast(9).toString())
                    } else {
                        binding.payrollWalletnumber.setText("")
                    }
                }
            }
        })

        // Only the first match's wallet number is used; a null or empty result clears the field.
        homeViewModel.checkPhoneIsValidResponseModel.observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                binding.payrollWalletnumber.setText(list[0].walletNo.toString())
            } else {
                binding.payrollWalletnumber.setText("")
            }
        }

        homeViewModel.cashOutResponseModel.observe(this) { response ->
            if (response != null) {
                homeViewModel.progressBar.postValue(false)
                // A successful payroll shows the message and closes this screen with finish alone,
                // without starting MainActivity as back does.
                if (response.code == 100) {

                    UtilFunctions.showToast(this, response.message)
                    finish()
                } else {
                    UtilFunctions.showToast(this, response.message)
                }
            }
        }

    }

    /**
     * Checks the amount first, then the wallet and phone fields. Each failure marks only the first
     * blank or invalid field with an error and returns false.
     */
    private fun isInputsValid(): Boolean {
        if (binding.payrollAmount.text.toString().trim().toDoubleOrNull() == null) {
            binding.payrollAmount.error = getString(R.string.enter_amount)
            return false

        } else {
            // The wallet and phone checks apply only while the wallet layout is visible; when it
            // is hidden, a parseable amount alone passes.
            if (binding.payrollWalletlayout.isVisible) {
                if (binding.payrollWalletnumber.text.toString().isBlank()) {
                    binding.payrollWalletnumber.error = getString(R.string.enter_wallet_number)
                    return false
                }

                if (binding.payrollPhonenumber.text.toString().isBlank()) {
                    binding.payrollPhonenumber.error = getString(R.string.enter_valid_phone)
                    return false
                }

            }
        }
        return true
    }
}
