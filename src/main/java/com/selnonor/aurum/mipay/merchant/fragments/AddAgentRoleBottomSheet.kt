/*
 * A bottom sheet that collects a new agent user's details and submits them through the
 * activity-scoped HomeViewModel. As the mobile number is typed, a wallet lookup runs, and its
 * observer enables or disables the save button. Tapping save validates the fields, fills the view
 * model's shared request object, sends it, and swaps the button for a progress bar. A second
 * observer swaps them back, and on success it closes the host activity.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.BottomsheetAddAgentRoleBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class AddAgentRoleBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding : BottomsheetAddAgentRoleBinding
    /**
     * Scoped to the host activity, so the request object and both LiveData streams are shared with
     * it and are not created fresh for each sheet.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(
        ): AddAgentRoleBottomSheet {
            return AddAgentRoleBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomsheetAddAgentRoleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addagentMobilenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The lookup fires only when the text is longer than 8 characters, and it fires
                // again on every later edit. For example, typing a 10-digit number sends two
                // lookups, at 9 and at 10 characters.
                if (binding.addagentMobilenumber.text.toString().length>8){
                    homeViewModel.checkWalletExists(binding.addagentMobilenumber.text.toString())
                }

            }
        })
        // A true response means the number already has a wallet, so save is disabled and the field
        // shows an error. False re-enables save. A null value only shows the generic error toast
        // and leaves save as it was.
        homeViewModel.checkWalletExistsResponse.observe(viewLifecycleOwner){
            it?.let {
                if (it.response) {
                    binding.addagentSave.isEnabled = false
                    binding.addagentMobilenumber.error = getString(R.string.user_exists)
                } else binding.addagentSave.isEnabled = true
            } ?:showToast(getString(R.string.error_msg))
        }
        binding.addagentSave.setOnClickListener {

            if (isInputsValid()){

                // The shared request is mutated in place, so any field not assigned below keeps
                // whatever value it already held.
                homeViewModel.addAgentUserRequest.email =binding.addagentEmail.text.toString()
                // Gender is stored as the spinner position plus one, so the first entry gives 1.
                // The role id uses the raw position, so the first role gives 0.
                homeViewModel.addAgentUserRequest.gender =binding.addagentSpinnerGender.selectedItemPosition+1
                homeViewModel.addAgentUserRequest.agentRoleId =binding.addagentRoleSpinner.selectedItemPosition
                homeViewModel.addAgentUserRequest.firstName = binding.addagentFirstname.text.toString()
                homeViewModel.addAgentUserRequest.lastName = binding.addagentLastname.text.toString()
                homeViewModel.addAgentUserRequest.password = binding.addagentPassword.text.toString()
                homeViewModel.addAgentUserRequest.phone =binding.addagentMobilenumber.text.toString()
                homeViewModel.addAgentUserRequest.agentId = PrefUtils.getCustomerProfile(requireActivity())?.agentId
                // The saved profile is read again for each field. Only a SUBAGENT profile sets
                // subAgentId, and only a MERCHANT profile sets merchantId.
                if(PrefUtils.getCustomerProfile(requireActivity())?.userType=="SUBAGENT")
                homeViewModel.addAgentUserRequest.subAgentId =PrefUtils.getCustomerProfile(requireActivity())?.subAgentId
                else if(PrefUtils.getCustomerProfile(requireActivity())?.userType=="MERCHANT")
                    homeViewModel.addAgentUserRequest.merchantId =PrefUtils.getCustomerProfile(requireActivity())?.id.toString()
                homeViewModel.addAgentUser( homeViewModel.addAgentUserRequest)
                // The progress bar stays in place of the save button until the response observer
                // swaps them back, which stops repeat taps while the request is pending.
                binding.addagentProgessbar.visibility = View.VISIBLE
                binding.addagentSave.visibility = View.GONE
            }
        }

        homeViewModel.addAgentUserResponseModel.observe(viewLifecycleOwner){
            it?.let {
                // Code 100 counts as success: a toast is shown and the host activity finishes,
                // which closes this sheet with it. Any other code shows the server's message.
                if (it.code==100)
                {
                    Toast.makeText(requireActivity(),"Succesfully Added",Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
                else
                    showToast(it.message)

                binding.addagentProgessbar.visibility = View.GONE
                binding.addagentSave.visibility = View.VISIBLE
            }?:apply {
                binding.addagentProgessbar.visibility = View.GONE
                binding.addagentSave.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks first name, last name, mobile and password in that order, and stops at the first
     * blank one, focusing it and setting its error. Whitespace-only text counts as blank. Email,
     * gender and role are not checked.
     */
    private fun isInputsValid(): Boolean {
        with(binding) {
            if (addagentFirstname.text.toString().isBlank()) {
                addagentFirstname.requestFocus()
                addagentFirstname.error = "Enter a name"
                return false
            }
            if (addagentLastname.text.toString().isBlank()) {
                addagentLastname.requestFocus()
                addagentLastname.error = "Enter a name"
                return false
            }
            if (addagentMobilenumber.text.toString().isBlank()) {
                addagentMobilenumber.requestFocus()
                addagentMobilenumber.error = "Enter a mobile number"
                return false
            }
            if (addagentPassword.text.toString().isBlank()) {
                addagentPassword.requestFocus()
                addagentPassword.error = "Enter a password"
                return false
            }
            return true
        }
    }

    /**
     * Uses requireActivity, so it throws if the sheet is no longer attached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }
}
