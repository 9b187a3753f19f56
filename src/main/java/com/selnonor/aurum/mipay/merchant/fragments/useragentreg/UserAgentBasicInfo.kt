/*
 * Collects a new sub agent's or merchant's basic personal details, checks them, and copies
 * accepted values into the shared UsersViewModel's addUserRequest before moving on to the address
 * step. On view creation it reads the view model's user, phone and mail to prefill the mobile and
 * email fields and to title the toolbar. Text watchers flag non-Latin names while the user types.
 * On the Next press, isInputValid runs an ordered chain of checks that stops at the first failure
 * and puts focus and an error on that field. Back navigation reopens the management activity that
 * matches the user type.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MerchantManagementActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentsManagementActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentUserAgentBasicInfoBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class UserAgentBasicInfo : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: FragmentUserAgentBasicInfoBinding
    /**
     * Scoped to the host activity, so this fragment and the other steps in the same activity share
     * one addUserRequest that fills up across screens.
     */
    private val usersViewModel: UsersViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentUserAgentBasicInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The values are read once per view creation. For example, a user of "Merchant" gives the
        // title "Merchant Basic Details".
        val user = usersViewModel.user
        val phone = usersViewModel.phone
        val mail = usersViewModel.mail
        binding.useragentBasicMobile.setText(phone)
        binding.useragentBasicEmail.setText(mail)
        binding.useragentBasicToolbar.title = "$user Basic Details"

        binding.useragentBasicToolbar.setNavigationOnClickListener {
            // Sends the toolbar arrow through the dispatcher, so the callback registered below
            // handles it the same way as the system back key.
            requireActivity().onBackPressedDispatcher.onBackPressed() // Handle navigation icon press
        }

        // The owner is the activity, so the callback stays registered for the activity's
        // lifecycle. Because it is created enabled, it consumes every back press. For a user value
        // other than the two matched strings, nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (usersViewModel.user == "Sub Agent") {
                        startActivity(Intent(requireActivity(), SubAgentsManagementActivity::class.java))
                        requireActivity().finish()
                    } else if (usersViewModel.user == "Merchant") {
                        startActivity(Intent(requireActivity(), MerchantManagementActivity::class.java))
                        requireActivity().finish()
                    }
                }
            }
        )

        // Navigation happens only when every check passes. isInputValid also writes the form
        // values into addUserRequest as a side effect.
        binding.useragentBasicnextButton.setOnClickListener {
            if (isInputValid()) {
                UserAgentBasicInfoDirections
                    .actionUserAgentBasicInfoToUserAgentAddressFragment()
                    .apply {
                        findNavController().navigate(
                            this
                        )
                    }
            }
        }

        // Sets an error only when the text fails isLetters. Clearing a field also triggers the
        // error, because empty text fails.
        binding.useragentBasicFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.useragentBasicFirstname.text.toString())) {
                    binding.useragentBasicFirstname.error =
                        getString(R.string.enter_name_in_english)
                }
            }
        })
        binding.useragentBasicLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.useragentBasicLastname.text.toString())) {
                    binding.useragentBasicLastname.error =
                        getString(R.string.enter_name_in_english)
                }
            }
        })
        binding.useragentBasicFathername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!isLetters(binding.useragentBasicFathername.text.toString())) {
                    binding.useragentBasicFathername.error =
                        getString(R.string.enter_name_in_english)
                }
            }
        })
    }

    // Non-empty and made only of latin letters and spaces
    private fun isLetters(string: String): Boolean {
        // Checks character by character against the ASCII letter ranges and a space. "Ali Khan"
        // passes. "José" fails because é is outside the ranges. "Ali2" and "" fail. A lone " "
        // passes.
        return string.isNotEmpty() && string.all { it in 'A'..'Z' || it in 'a'..'z' || it.toString() == " " }
    }

    /**
     * Checks fields in a fixed order and returns on the first failure, so only one field at a time
     * gets focus. Values are stored as each check passes, so a failing call can leave earlier
     * fields already written into addUserRequest.
     */
    private fun isInputValid(): Boolean {

        if (binding.useragentBasicFirstname.text.toString().trim().isEmpty()) {
            binding.useragentBasicFirstname.error = "Please enter a valid first name!"
            binding.useragentBasicFirstname.requestFocus()
            return false
        }

        if (binding.useragentBasicLastname.text.toString().trim().isEmpty()) {
            binding.useragentBasicLastname.error = "Please enter a valid last name!"
            binding.useragentBasicLastname.requestFocus()
            return false
        }

        if (binding.useragentBasicFathername.text.toString().trim().isEmpty()) {
            binding.useragentBasicFathername.error = "Please enter fathers name!"
            binding.useragentBasicFathername.requestFocus()
            return false
        }

        if (binding.useragentBasicTazkira.text.toString().trim().isEmpty()) {
            binding.useragentBasicTazkira.error = "Please enter Tazkira Number!"
            binding.useragentBasicTazkira.requestFocus()
            return false
        } else {
            // The raw text is stored, so leading or trailing spaces are kept even though the
            // emptiness test trims.
            usersViewModel.addUserRequest.tazkira = binding.useragentBasicTazkira.text.toString()
        }

        if (binding.useragentBasicTin.text.toString().trim().isEmpty()) {
            binding.useragentBasicTin.error = "Please enter Tin Number!"
            binding.useragentBasicTin.requestFocus()
            return false
        } else {
            usersViewModel.addUserRequest.tin = binding.useragentBasicTin.text.toString()
        }


        // The nesting checks first, last, then father's name. The first name that contains
        // anything other than Latin letters or spaces gets focus and the English-name error.
        if (isLetters(binding.useragentBasicFirstname.text.toString())) {
            usersViewModel.addUserRequest.firstName =
                binding.useragentBasicFirstname.text.toString()

            if (isLetters(binding.useragentBasicLastname.text.toString())) {
                usersViewModel.addUserRequest.lastName =
                    binding.useragentBasicLastname.text.toString()

                if (isLetters(binding.useragentBasicFathername.text.toString())) {
                    usersViewModel.addUserRequest.fatherName =
                        binding.useragentBasicFathername.text.toString()
                } else {
                    binding.useragentBasicFathername.requestFocus()
                    binding.useragentBasicFathername.error =
                        getString(R.string.enter_name_in_english)
                    return false
                }
            } else {
                binding.useragentBasicLastname.requestFocus()
                binding.useragentBasicLastname.error = getString(R.string.enter_name_in_english)
                return false
            }
        } else {
            binding.useragentBasicFirstname.requestFocus()
            binding.useragentBasicFirstname.error = getString(R.string.enter_name_in_english)
            return false
        }

        // Rejects anything shorter than 9 characters. Longer input is accepted without a digit
        // check.
        if (binding.useragentBasicMobile.text.toString().length < 9) {
            binding.useragentBasicMobile.error = "Enter a valid 9 digit number"
            binding.useragentBasicMobile.requestFocus()
            return false
        }

        if (binding.useragentBasicMobile.text.toString().trim().isEmpty()) {
            binding.useragentBasicMobile.requestFocus()
            binding.useragentBasicMobile.error = "Please enter your Mobile Number!"
            return false
        }
        else {
            // Keeps only the last nine characters. For example, "0791234567" is stored as
            // "791234567", which drops any leading prefix.
            usersViewModel.addUserRequest.contactNumber =
                binding.useragentBasicMobile.text.toString().takeLast(9)
        }

        // Blocks progress while a non-blank error message is still showing on the email field,
        // whichever code set it.
        if (binding.useragentBasicEmail.error != null && !binding.useragentBasicEmail.error.isNullOrBlank()) {
            binding.useragentBasicEmail.requestFocus()
            return false
        }

        if (binding.useragentBasicMobile.error != null && !binding.useragentBasicMobile.error.isNullOrBlank()) {
            binding.useragentBasicMobile.requestFocus()
            return false
        }

        // Both the trim test and the pattern test must pass. The pattern runs on the untrimmed
        // text, so surrounding spaces make it fail.
        if (binding.useragentBasicEmail.text.toString().trim().isEmpty() || !checkEmailPattern(
                binding.useragentBasicEmail.text.toString()
            )
        ) {
            binding.useragentBasicEmail.requestFocus()
            binding.useragentBasicEmail.error = "Please enter a valid Email Id!"
            return false
        } else {
            usersViewModel.addUserRequest.email = binding.useragentBasicEmail.text.toString()
        }

        if (binding.useragentBasicPassword.text.toString().trim().isEmpty()) {
            binding.useragentBasicPassword.requestFocus()
            binding.useragentBasicPassword.error = "Please enter your password!"
            return false
        }
        // The trimmed length must be exactly 6. Letters pass too, because the characters
        // themselves are not checked.
        if (binding.useragentBasicPassword.text.toString().trim().length != 6) {
            binding.useragentBasicPassword.requestFocus()
            binding.useragentBasicPassword.error = "Enter a valid 6 digit password!"
            return false
        }
        if (binding.useragentBasicConfirmpassword.text.toString().trim()
                .isBlank()
        ) {
            binding.useragentBasicConfirmpassword.error = "Enter a valid password"
            binding.useragentBasicConfirmpassword.requestFocus()
            return false
        }
        // Compares trimmed values, but the untrimmed confirm text is what gets stored.
        if (binding.useragentBasicPassword.text.toString().trim() != binding.useragentBasicConfirmpassword.text.toString().trim()) {
            binding.useragentBasicConfirmpassword.error = "Enter an identical password"
            binding.useragentBasicConfirmpassword.requestFocus()
            return false
        } else {
            usersViewModel.addUserRequest.password =
                binding.useragentBasicConfirmpassword.text.toString()
        }

        // A null formattedDate becomes the string "null" through Kotlin's toString, which is why
        // that literal is treated as missing alongside blank.
        val dob = binding.useragentBasicDOB.formattedDate.toString()
        if (dob.isBlank().or(dob == "null")) {
            usersViewModel.addUserRequest.dateOfBirth = null
            // The date is cleared in the request before returning, so a stale value from an
            // earlier pass is not kept.
            binding.useragentBasicDOB.setError("Select a date!")
            return false
        } else {
            binding.useragentBasicDOB.setError(null)
            usersViewModel.addUserRequest.dateOfBirth = dob
        }

        val monthlyIncome = binding.useragentBasicMonthlyincome.text
        // Covers both null and empty text. Whitespace-only input passes and is stored as is.
        if (monthlyIncome.isNullOrEmpty()) {
            binding.useragentBasicMonthlyincome.requestFocus()
            binding.useragentBasicMonthlyincome.error = "Enter a valid field"
            return false
        } else {
            usersViewModel.addUserRequest.monthlyIncome = monthlyIncome.toString()
        }

        // Stores whatever the selected item's toString yields, with no check here.
        usersViewModel.addUserRequest.Occupation =
            binding.useragentBasicOccupation.selectedItem.toString()

        // Turns the zero-based spinner position into a one-based code. The first entry gives 1 and
        // the second gives 2. With no selection, AdapterView's INVALID_POSITION of -1 gives 0.
        usersViewModel.addUserRequest.gender =
            binding.useragentBasicGender.selectedItemPosition + 1
        return true
    }

    private fun checkEmailPattern(email: String): Boolean {
        val regex: Pattern
        val matcher: Matcher
        val regexString =
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        // The pattern is compiled again on every call.
        regex = Pattern.compile(regexString)
        matcher = regex.matcher(email)
        return matcher.matches()
    }
}
