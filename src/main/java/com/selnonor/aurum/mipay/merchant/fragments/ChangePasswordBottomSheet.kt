/*
 * A bottom sheet that takes the old password, a new one and its confirmation, checks them locally
 * and sends a change request through HomeViewModel. A save click validates the fields, swaps the
 * save button for a progress bar and calls changePassword. The observer on changePwdResponseModel
 * restores the button and acts on the result. On success it rewrites the stored login credentials
 * with the new password, closes the sheet and shows the server message.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.ChangePwdRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentChangePasswordBottomSheetBinding
import com.selnonor.aurum.mipay.merchant.repository.EncryptRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class ChangePasswordBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentChangePasswordBottomSheetBinding
    /**
     * Created with viewModels(), so the view model, and the response it publishes, is scoped to
     * this fragment rather than shared with the activity.
     */
    private val homeVM by viewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so touching it before this line runs throws.
        binding = FragmentChangePasswordBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic fun newInstance() = ChangePasswordBottomSheet()
    }

    /**
     * Checks the fields in order and stops at the first failure, so only that field gets an error.
     * Each field must hold exactly 6 characters: "12345" fails the length test. The mismatch check
     * runs only once all three lengths pass.
     */
    private fun isInputsValid() : Boolean{
        if(binding.changepwdOldpwd.text.isNullOrBlank() || binding.changepwdOldpwd.text?.length != 6) {
            binding.changepwdOldpwd.error = getString(R.string.enter_valid_pwd)
            return false
        } else if(binding.changepwdNewpwd.text.isNullOrBlank() || binding.changepwdNewpwd.text?.length != 6) {
            binding.changepwdNewpwd.error = getString(R.string.enter_valid_pwd)
            return false
        } else if(binding.changepwdConfirmNewpwd.text.isNullOrBlank() || binding.changepwdConfirmNewpwd.text?.length != 6) {
            binding.changepwdConfirmNewpwd.error = getString(R.string.enter_valid_pwd)
            return false
        } else if(binding.changepwdNewpwd.text.toString() != binding.changepwdConfirmNewpwd.text.toString()) {
            binding.changepwdConfirmNewpwd.error = "Password mismatch"
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fires both when the field gains focus and when it loses it. It only ever sets the
        // error and never clears it.
        binding.changepwdConfirmNewpwd.setOnFocusChangeListener { _, _ ->
            if(binding.changepwdNewpwd.text.toString() != binding.changepwdConfirmNewpwd.text.toString()) {
                binding.changepwdConfirmNewpwd.error = "Password mismatch"
            }
        }

        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed. The button is
        // restored before any branch runs, so the user can retry after a failure or a null
        // response.
        homeVM.changePwdResponseModel.observe(viewLifecycleOwner) { response ->
            binding.changepwdProgressbar.visibility = View.GONE
            binding.changepwdSave.visibility = View.VISIBLE
            if (response != null) {
                // Only code 100 counts as success. Any other code shows the server message and
                // leaves the sheet open.
                if (response.code == 100) {
                    // Keep the stored login credentials in sync with the new password
                    if(PrefUtils.getLoginCredentials(requireActivity()) != null) {
                        var createOrderRequest =
                            PrefUtils.getLoginCredentials(requireActivity())
                        var loginRequest = LoginRequest()
                        loginRequest.password = createOrderRequest?.password
                        loginRequest.username = createOrderRequest?.username
                        loginRequest.type = createOrderRequest?.type
                        loginRequest.password = binding.changepwdNewpwd.text.toString()
                        val encryptedText = EncryptRepo().getEncryptedRequest(loginRequest)
                        PrefUtils.saveLoginCredentials(encryptedText, requireActivity())
                    }
                    this@ChangePasswordBottomSheet.dismiss()
                    UtilFunctions.showToast(requireActivity(), response.message)
                } else {
                    UtilFunctions.showToast(requireActivity(), response.message)
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }

        // When validation fails, no request is sent and the save button stays visible. The login
        // id comes from preferences, not from the form.
        binding.changepwdSave.setOnClickListener {
            if(isInputsValid()) {
                binding.changepwdProgressbar.visibility = View.VISIBLE
                binding.changepwdSave.visibility = View.GONE
                val changePwdRequest = ChangePwdRequest()
                changePwdRequest.loginId = PrefUtils.getLoginId(requireActivity())
                changePwdRequest.oldPassword = binding.changepwdOldpwd.text.toString()
                changePwdRequest.newPassword = binding.changepwdNewpwd.text.toString()
                homeVM.changePassword(changePwdRequest)
            }
        }
    }
}
