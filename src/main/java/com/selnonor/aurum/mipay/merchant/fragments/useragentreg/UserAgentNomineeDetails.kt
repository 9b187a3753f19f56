/*
 * Collects a nominee's name, father's name, phone number and relationship during user agent
 * registration, then moves on to the shop details step. As the user types, text watchers flag
 * names that fail the letters check. Pressing Next runs isInputsValid, which checks the fields in
 * order and copies each value into the activity-scoped UsersViewModel's addUserRequest as soon as
 * it passes. Navigation happens only when every check succeeds.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.FragmentUserAgentNomineeDetailsBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel

class UserAgentNomineeDetails : Fragment() {
    /**
     * Assigned in onCreateView. Because the property is lateinit, reading it before the view
     * exists throws.
     */
    private lateinit var binding:FragmentUserAgentNomineeDetailsBinding
    /**
     * Scoped to the host activity, so addUserRequest is shared with any fragment of that activity
     * that gets UsersViewModel the same way.
     */
    private val usersViewModel by activityViewModels<UsersViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserAgentNomineeDetailsBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.useragentNomineeToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }


        binding.useragentNomineeName.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This only shows an error hint. Next checks these fields just for emptiness, so a
                // failed letters check does not block navigation.
                if (!UtilFunctions.isLetters(binding.useragentNomineeName.text.toString())){
                    binding.useragentNomineeName.error = getString(R.string.enter_name_in_english)
                }
            }

        })
        binding.useragentNomineeFathername.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!UtilFunctions.isLetters(binding.useragentNomineeFathername.text.toString())){
                    binding.useragentNomineeFathername.error = getString(R.string.enter_name_in_english)
                }
            }

        })

        binding.useragentNomineeNextBtn.setOnClickListener {
            if (isInputsValid()){
                // Runs only after all checks pass. By then the request fields have already been
                // written during validation.
                findNavController().navigate(UserAgentNomineeDetailsDirections.actionUserAgentNomineeDetailsToUserAgentShopDetails())
            }

        }
    }

    /**
     * Stops at the first failing field and focuses it. Fields checked before that one stay written
     * to the request even when a later check fails.
     */
    private fun isInputsValid(): Boolean {
        if (binding.useragentNomineeName.text.isNullOrEmpty()) {
            binding.useragentNomineeName.requestFocus()
            binding.useragentNomineeName.error = "Enter a valid Name"
            return false
        }
        usersViewModel.addUserRequest.nextOfKinName=binding.useragentNomineeName.text.toString()

        if (binding.useragentNomineeFathername.text.isNullOrEmpty()) {
            binding.useragentNomineeFathername.requestFocus()
            binding.useragentNomineeFathername.error = "Enter a valid Name"
            return false
        }
        usersViewModel.addUserRequest.nextOfKinFatherName=binding.useragentNomineeFathername.text.toString()


        // Fewer than nine characters fails: "12345678" (8 characters) is rejected and "123456789"
        // passes. The length counts any characters, not only digits.
        if (binding.useragentNomineePhone.text.isNullOrEmpty()||binding.useragentNomineePhone.text.toString().length<9) {
            binding.useragentNomineePhone.requestFocus()
            binding.useragentNomineePhone.error = "Enter a valid Phone number"
            return false
        }
         usersViewModel.addUserRequest.nextOfKinPhone=binding.useragentNomineePhone.text.toString()
        // The relationship field is not checked, so an empty field stores an empty string.
        usersViewModel.addUserRequest.relationShip=binding.useragentNomineeRelation.text.toString()




        return true
    }

}
