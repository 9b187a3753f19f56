/*
 * Takes the email and user type from its navigation arguments and a new password typed twice,
 * builds a ResetPwdRequest and hands it to SignUpVM.resetPwd. The booleanResponse observer shows
 * the server message. On code 100 it replaces this flow with LoginActivity; any other code only
 * restores the save button. Toolbar back also goes to LoginActivity and finishes the current
 * activity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentResetPasswordBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

/**
 * Last step of the forgotten-password flow: the new password for the email whose OTP was verified.
 */
class ResetPasswordFragment : Fragment() {
    lateinit var binding: FragmentResetPasswordBinding
    private val signUpVM: SignUpVM by activityViewModels()
    private val navigationArgs: ResetPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting LoginActivity and then finishing drops the whole forgotten-password flow
        // instead of stepping back to the OTP screen.
        binding.resetpwdToolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        }

        binding.resetpwdSave.setOnClickListener {
            if (isInputsValid()) {
                binding.resetpwdProgressbar.visibility = View.VISIBLE
                binding.resetpwdSave.visibility = View.GONE
                val resetPwdRequest = ResetPwdRequest()
                resetPwdRequest.email = navigationArgs.email
                // The request is built only from the navigation arguments and the first password
                // field. The confirm field serves only the match check.
                resetPwdRequest.type = navigationArgs.userType
                resetPwdRequest.password = binding.resetpwdNewpwd.text.toString()
                signUpVM.resetPwd(resetPwdRequest)
            }
        }

        // booleanResponse is shared with checkOtp; the OTP screen cleared it before navigating
        // here, so a null value is skipped.
        signUpVM.booleanResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.resetpwdProgressbar.visibility = View.GONE
                binding.resetpwdSave.visibility = View.VISIBLE
                UtilFunctions.showToast(requireActivity(), it.message)
                // On any other code the user stays here with both fields filled and can save
                // again.
                if (it.code == 100) {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
    }

    private fun isInputsValid(): Boolean {
        // A password must be exactly 6 characters and not all whitespace: "12345" and "1234567"
        // fail, "123456" passes. The fields are checked in turn and only the first failure gets an
        // error. The match check runs only when both lengths are right.
        if (binding.resetpwdNewpwd.text.isNullOrBlank() || binding.resetpwdNewpwd.text?.length != 6) {
            binding.resetpwdNewpwd.error = getString(R.string.enter_valid_pwd)
            return false
        } else if (binding.resetpwdConfirmNewpwd.text.isNullOrBlank() || binding.resetpwdConfirmNewpwd.text?.length != 6) {
            binding.resetpwdConfirmNewpwd.error = getString(R.string.enter_valid_pwd)
            return false
        } else if (binding.resetpwdNewpwd.text.toString() != binding.resetpwdConfirmNewpwd.text.toString()) {
            binding.resetpwdConfirmNewpwd.error = "Password mismatch"
            return false
        }
        return true
    }
}
