/*
 * A bottom sheet collects a new merchant's company name, commission percentage, mobile number,
 * email, password and license number. It validates them in field order and copies each accepted
 * value into the request held by HomeViewModel. Tapping save swaps the button for a progress bar
 * and asks the view model to submit that request. An observer on the add-merchant response then
 * either opens MerchantManagementActivity and finishes the host activity on code 100, or restores
 * the button and shows an error. Separately, typing a number longer than eight characters triggers
 * a wallet-existence check whose result enables or disables save.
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
import com.selnonor.aurum.mipay.merchant.activities.MerchantManagementActivity
import com.selnonor.aurum.mipay.merchant.databinding.BottomsheetAddMerchantBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class AddMerchantBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetAddMerchantBinding
    /**
     * viewModels() scopes the view model to this fragment, so addMerchantReq and both observed
     * LiveData values belong to this sheet rather than to the host activity.
     */
    private val homeVM: HomeViewModel by viewModels()

    companion object {

        @JvmStatic
        fun newInstance() = AddMerchantBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetAddMerchantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button and progress bar swap here; the response observer below is the only place
        // that swaps them back, on a failed or null response.
        binding.addMerchantSave.setOnClickListener {
            if (isInputsValid()) {
                binding.addMerchantProgressbar.visibility = View.VISIBLE
                binding.addMerchantSave.visibility = View.GONE
                // isInputsValid fills addMerchantReq as a side effect, so it must run before this
                // call for the request to carry the current field values.
                homeVM.addMerchantUser(homeVM.addMerchantReq)
            }
        }

        homeVM.addMerchantResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Only code 100 counts as success; any other code, such as 200, takes the else
                // branch and lets the user try again.
                if (response.code == 100) {
                    dismiss()
                    showToast(getString(R.string.succesfully_created))
                    startActivity(
                        Intent(
                            requireActivity(),
                            MerchantManagementActivity::class.java
                        )
                    )
                    // Finishing the host activity takes it off the back stack, so the new
                    // MerchantManagementActivity takes its place.
                    requireActivity().finish()
                } else {
                    showToast(getString(R.string.error_msg))
                    binding.addMerchantProgressbar.visibility = View.GONE
                    binding.addMerchantSave.visibility = View.VISIBLE
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.addMerchantProgressbar.visibility = View.GONE
                binding.addMerchantSave.visibility = View.VISIBLE
            }
        }

        // Checks whether a wallet already exists once the number is long enough
        binding.addMerchantMobilenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Length above 8 matches the below-9 rejection in isInputsValid. The check first
                // fires on the ninth character and again on every later edit, so typing ten
                // characters sends two requests.
                if (binding.addMerchantMobilenumber.text.toString().length > 8) {
                    homeVM.checkWalletExists(binding.addMerchantMobilenumber.text.toString())
                }
            }
        })

        homeVM.checkWalletExistsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // True means a wallet already exists for the number; save stays disabled until a
                // later check returns false.
                if (it.response) {
                    binding.addMerchantSave.isEnabled = false
                    binding.addMerchantMobilenumber.error = getString(R.string.user_exists)
                } else {
                    binding.addMerchantSave.isEnabled = true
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
     * Fields are checked top to bottom, and checking stops at the first failure, which gets focus
     * and an error message. Fields before the failure have already been written to addMerchantReq,
     * so a failed attempt leaves the request partly updated.
     */
    private fun isInputsValid(): Boolean {
        if (binding.addMerchantCompanyname.text.isNullOrBlank()) {
            binding.addMerchantCompanyname.requestFocus()
            binding.addMerchantCompanyname.error = getString(R.string.enter_companyname)
            return false
        } else {
            homeVM.addMerchantReq.companyName = binding.addMerchantCompanyname.text.toString()
        }

        if (binding.addMerchantCommissionpercent.text.isNullOrBlank()) {
            binding.addMerchantCommissionpercent.requestFocus()
            binding.addMerchantCommissionpercent.error =
                getString(R.string.enter_commison_percent)
            return false
        } else {
            homeVM.addMerchantReq.commissionPercentage =
                binding.addMerchantCommissionpercent.text.toString()
        }

        if (binding.addMerchantMobilenumber.text.isNullOrBlank()) {
            binding.addMerchantMobilenumber.requestFocus()
            binding.addMerchantMobilenumber.error = getString(R.string.enter_mobile_number)
            return false
        } else if (binding.addMerchantMobilenumber.text.toString().length < 9) {
            binding.addMerchantMobilenumber.requestFocus()
            binding.addMerchantMobilenumber.error = getString(R.string.enter_valid_phone)
            return false
        } else {
            homeVM.addMerchantReq.phone = binding.addMerchantMobilenumber.text.toString()
        }

        if (binding.addMerchantEmail.text.isNullOrBlank()) {
            binding.addMerchantEmail.requestFocus()
            binding.addMerchantEmail.error = getString(R.string.enter_valid_mail)
            return false
        } else if (!isEmailValid(binding.addMerchantEmail.text.toString())) {
            binding.addMerchantEmail.requestFocus()
            binding.addMerchantEmail.error = getString(R.string.enter_valid_mail)
            return false
        } else {
            homeVM.addMerchantReq.email = binding.addMerchantEmail.text.toString()
        }


        if (binding.addMerchantPassword.text.isNullOrBlank()) {
            binding.addMerchantPassword.requestFocus()
            binding.addMerchantPassword.error = getString(R.string.enter_pwd)
            return false
        } else {
            homeVM.addMerchantReq.password = binding.addMerchantPassword.text.toString()
        }

        if (binding.addMerchantLicense.text.isNullOrBlank()) {
            binding.addMerchantLicense.requestFocus()
            binding.addMerchantLicense.error = getString(R.string.enter_license_number)
            return false
        } else {
            homeVM.addMerchantReq.licenseNumber = binding.addMerchantLicense.text.toString()
        }

        // An AGENT puts its own id in agentId. A SUBAGENT puts its own id in subAgentId and its
        // profile's agentId in agentId. Any other type, or a missing profile, leaves both fields
        // as they were.
        if (PrefUtils.getCustomerProfile(requireContext())?.userType == "AGENT") {
            homeVM.addMerchantReq.agentId = PrefUtils.getCustomerId(requireActivity())
        } else if (PrefUtils.getCustomerProfile(requireContext())?.userType == "SUBAGENT") {
            homeVM.addMerchantReq.subAgentId = PrefUtils.getCustomerId(requireActivity())
            homeVM.addMerchantReq.agentId = PrefUtils.getCustomerProfile(requireContext())?.agentId

        }

        return true
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
