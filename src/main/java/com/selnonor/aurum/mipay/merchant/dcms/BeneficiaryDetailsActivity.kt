/*
 * Shows one beneficiary, passed in as JSON through the intent, and lets the user verify a token
 * and then pay after a PIN check. Button taps call into BeneficiaryViewModel, and its LiveData
 * results for token verification, payment and progress are observed here. Those results toggle
 * view visibility and are also written back onto the beneficiary object. setupUI runs on every
 * resume and rebuilds the screen from those stored flags, so both lateinit fields must be set in
 * onCreate before onResume. Payment starts only after PinEntrySheet reports that the PIN matched.
 */
package com.selnonor.aurum.mipay.merchant.dcms

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityBeneficiaryDetailsBinding
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary
import kotlin.jvm.JvmStatic

class BeneficiaryDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBeneficiaryDetailsBinding
    private val beneficiaryVM: BeneficiaryViewModel by viewModels()
    /**
     * Carries the tokenVerified and paid flags that the observers copy in and setupUI reads back.
     */
    private lateinit var beneficiary: Beneficiary
    /**
     * Written into the token field on each resume unless the token is already verified.
     */
    private lateinit var searchToken: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeneficiaryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.benDetToolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back)

        binding.benDetToolBar.setNavigationOnClickListener {
            finish()
        }

        val json = intent.getStringExtra("beneficiary")
        beneficiary = Gson().fromJson(json, Beneficiary::class.java)

        // The !! throws when the "searchToken" extra is absent, so every launching intent must
        // supply it.
        searchToken = intent.getStringExtra("searchToken")!!

        binding.benDetVerifyButton.setOnClickListener {
            // Sends whatever is currently typed in the field, which may differ from searchToken if
            // the user edited it.
            beneficiaryVM.verifyToken(beneficiary, binding.benDetTokenEt.text.toString())
        }

        binding.benDetPayButton.setOnClickListener {
            verifyPin()
        }

        beneficiaryVM.isTokenVerified.observe(this, Observer {
            // Storing the result on the beneficiary lets setupUI restore this state after the
            // activity resumes.
            beneficiary.tokenVerified = it
            if (it) {
                binding.benDetVerifyButton.visibility = View.GONE
                binding.benDetTokenEt.isEnabled = false
                binding.benDetTokenStatus.visibility = View.VISIBLE
                binding.benDetPayButton.visibility = View.VISIBLE
                Toast.makeText(
                    this@BeneficiaryDetailsActivity,
                    "Token verified successfully",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The progress observer hid this button during the request, so a failed check must
                // show it again.
                binding.benDetVerifyButton.visibility = View.VISIBLE
                binding.benDetTokenEt.error = "Please enter a valid token"
                binding.benDetTokenEt.requestFocus()
            }
        })

        beneficiaryVM.isPaid.observe(this, {
            beneficiary.paid = it
            if (it) {
                binding.benDetPayButton.visibility = View.GONE
                binding.benDetPayStatus.visibility = View.VISIBLE
            } else {
                Toast.makeText(
                    this@BeneficiaryDetailsActivity,
                    "Payment failed!",
                    Toast.LENGTH_LONG
                ).show()
                // Shown again so the user can retry, because the progress observer hid it while
                // the request ran.
                binding.benDetPayButton.visibility = View.VISIBLE
            }
        })

        beneficiaryVM.shouldShowProgressBar.observe(this, {
            if (it) {
                binding.benDetProgressBar.visibility = View.VISIBLE
                // Both action buttons are hidden while a request runs, and the result observers
                // decide which one to show again.
                binding.benDetVerifyButton.visibility = View.GONE
                binding.benDetPayButton.visibility = View.GONE
            } else {
                // Only the bar is hidden here, and button visibility is left to the result
                // observers.
                binding.benDetProgressBar.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate and on every return to the screen, for example after the PIN
        // sheet closes, so the views are rebuilt from the beneficiary flags each time.
        setupUI()
    }

    private fun setupUI() {
        binding.benDetNameTv.text = beneficiary.name
        binding.benDetFatherNameTv.text = beneficiary.fatherName
        binding.benDetAddressTv.text = beneficiary.address
        binding.benDetAccNoTv.text = beneficiary.accountNumber
        binding.benDetRefNoTv.text = beneficiary.refNumber
        binding.benDetMobileTv.text = beneficiary.mobileNumber
        binding.benDetAltNoTv.text = beneficiary.alternateMobileNumber
        binding.benDetLoaTv.text = beneficiary.loaRef
        binding.benDetAmountTv.text = "${beneficiary.amount} AFN"

        // Any text the user typed is replaced on resume, and when the token is verified this value
        // is overwritten again just below.
        binding.benDetTokenEt.setText(searchToken)

        if (beneficiary.tokenVerified) {
            binding.benDetTokenEt.setText("TokenVerified")
            binding.benDetVerifyButton.visibility = View.GONE
            binding.benDetTokenStatus.visibility = View.VISIBLE
            binding.benDetTokenEt.isEnabled = false

            if (beneficiary.paid) {
                binding.benDetPayStatus.visibility = View.VISIBLE
                binding.benDetPayButton.visibility = View.GONE
            } else {
                binding.benDetPayButton.visibility = View.VISIBLE
                binding.benDetPayStatus.visibility = View.GONE
            }

        } else {
            binding.benDetTokenEt.isEnabled = true
            binding.benDetVerifyButton.visibility = View.VISIBLE
            binding.benDetTokenStatus.visibility = View.GONE
            binding.benDetPayStatus.visibility = View.GONE
        }
    }

    private fun verifyPin() {
        // The sheet receives the beneficiary's expected PIN, and setPayment is reached only
        // through the listener's onPinVerified callback.
        val sheet = PinEntrySheet.newInstance(beneficiary.pin)
        sheet.pinEntryListener = object : PinEntrySheet.PinEntryListener {
            override fun onPinVerified() {
                beneficiaryVM.setPayment(beneficiary)
            }
        }

        sheet.show(supportFragmentManager, "PinEntry")
    }

    companion object {

        @JvmStatic
        fun newInstance() = BeneficiaryDetailsActivity()
    }
}
