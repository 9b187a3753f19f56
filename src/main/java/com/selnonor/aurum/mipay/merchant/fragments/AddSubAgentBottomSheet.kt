/*
 * Collects a new sub-agent's shop name, commission percentage, phone, email, password and license
 * number, writes them into homeVM.addSubAgentReq and sends that request. While the phone is typed,
 * each edit from the ninth character on asks the view model whether a wallet already exists, and
 * the answer enables or disables save. Tapping save swaps the button for a progress bar until
 * addSubAgnetResponseModel answers. Success opens SubAgentsManagementActivity; any other outcome
 * restores the button. The request object lives in the view model and isInputsValid fills it, so
 * validation must run before addSubAgentUser.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SubAgentsManagementActivity
import com.selnonor.aurum.mipay.merchant.databinding.BottomsheetAddSubagentBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

/**
 * Quick form to add a sub-agent under the logged-in agent, like AddMerchantBottomSheet.
 */
class AddSubAgentBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetAddSubagentBinding
    /**
     * Scoped to this sheet rather than the activity, so the request object and the responses
     * belong to this sheet and end with it.
     */
    private val homeVM: HomeViewModel by viewModels()

    companion object {

        @JvmStatic
        fun newInstance() = AddSubAgentBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetAddSubagentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addSubAgentSave.setOnClickListener {
            // Hiding save behind the progress bar keeps a second tap from sending the request
            // again while the first is in flight.
            if (isInputsValid()) {
                binding.addSubAgentProgessbar.visibility = View.VISIBLE
                binding.addSubAgentSave.visibility = View.GONE
                homeVM.addSubAgentUser(homeVM.addSubAgentReq)
            }
        }

        homeVM.addSubAgnetResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Code 100 is the only success; any other code and a null response both show the
                // generic error and bring the save button back for another try.
                if (response.code == 100) {
                    dismiss()
                    showToast(getString(R.string.succesfully_created))
                    // The host activity is replaced by SubAgentsManagementActivity, and finish()
                    // takes it off the back stack so Back does not return to it.
                    startActivity(
                        Intent(
                            requireActivity(),
                            SubAgentsManagementActivity::class.java
                        )
                    )
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.error_msg))
                    binding.addSubAgentProgessbar.visibility = View.GONE
                    binding.addSubAgentSave.visibility = View.VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.addSubAgentProgessbar.visibility = View.GONE
                binding.addSubAgentSave.visibility = View.VISIBLE
            }
        }

        // Checks whether a wallet already exists once the number is long enough
        binding.addSubAgentMobilenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A length above 8 means a check on every edit from the ninth character on, so
                // typing a tenth digit sends a second check; this matches the 9-character minimum
                // in isInputsValid.
                if (binding.addSubAgentMobilenumber.text.toString().length > 8) {
                    homeVM.checkWalletExists(binding.addSubAgentMobilenumber.text.toString())
                }
            }
        })

        homeVM.checkWalletExistsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // A true response means the number already has a wallet, so save is disabled and
                // the field shows an error; false enables save again. A null response only shows a
                // toast and leaves the button as it was.
                if (it.response) {
                    binding.addSubAgentSave.isEnabled = false
                    binding.addSubAgentMobilenumber.error = getString(R.string.user_exists)
                } else {
                    binding.addSubAgentSave.isEnabled = true
                }
            } else {
                showToast(getString(R.string.error_msg))
            }
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fields are checked in screen order; the first failure focuses that field and stops.
     */
    private fun isInputsValid(): Boolean {
        // Each passing field is written into addSubAgentReq at once, so values that passed before
        // a later failure stay there until the next check overwrites them.
        if (binding.addSubAgentCompanyname.text.isNullOrBlank()) {
            binding.addSubAgentCompanyname.requestFocus()
            binding.addSubAgentCompanyname.error = getString(R.string.enter_companyname)
            return false
        } else {
            homeVM.addSubAgentReq.shopName = binding.addSubAgentCompanyname.text.toString()
        }

        if (binding.addSubAgentPerecnt.text.isNullOrBlank()) {
            binding.addSubAgentPerecnt.requestFocus()
            binding.addSubAgentPerecnt.error = getString(R.string.enter_commison_percent)
            return false
        } else {
            homeVM.addSubAgentReq.commissionPercentage = binding.addSubAgentPerecnt.text.toString()
        }

        if (binding.addSubAgentMobilenumber.text.isNullOrBlank()) {
            binding.addSubAgentMobilenumber.requestFocus()
            binding.addSubAgentMobilenumber.error = getString(R.string.enter_mobile_number)
            return false
        } else if (binding.addSubAgentMobilenumber.text.toString().length < 9) {
            binding.addSubAgentMobilenumber.requestFocus()
            binding.addSubAgentMobilenumber.error = getString(R.string.enter_valid_phone)
            return false
        } else {
            homeVM.addSubAgentReq.contactNumber = binding.addSubAgentMobilenumber.text.toString()
        }

        if (binding.addSubAgentEmail.text.isNullOrBlank()) {
            binding.addSubAgentEmail.requestFocus()
            binding.addSubAgentEmail.error = getString(R.string.enter_valid_mail)
            return false
        } else if (!isEmailValid(binding.addSubAgentEmail.text.toString())) {
            binding.addSubAgentEmail.requestFocus()
            binding.addSubAgentEmail.error = getString(R.string.enter_valid_mail)
            return false
        } else {
            homeVM.addSubAgentReq.email = binding.addSubAgentEmail.text.toString()
        }

        if (binding.addSubAgentPassword.text.isNullOrBlank()) {
            binding.addSubAgentPassword.requestFocus()
            binding.addSubAgentPassword.error = getString(R.string.enter_pwd)
            return false
        } else {
            homeVM.addSubAgentReq.password = binding.addSubAgentPassword.text.toString()
        }

        if (binding.addSubAgentLicense.text.isNullOrBlank()) {
            binding.addSubAgentLicense.requestFocus()
            binding.addSubAgentLicense.error = getString(R.string.enter_license_number)
            return false
        } else {
            homeVM.addSubAgentReq.licenseNumber = binding.addSubAgentLicense.text.toString()
        }

        // The new sub-agent goes under the agent of the logged-in profile
        homeVM.addSubAgentReq.agentId = PrefUtils.getCustomerProfile(requireContext())?.agentId

        // agentId is set from the stored profile and is null when no profile is saved; true is
        // returned either way.
        return true
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
