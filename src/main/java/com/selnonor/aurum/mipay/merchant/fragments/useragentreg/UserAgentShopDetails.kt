/*
 * Collects a new user's shop details (name, licence number, licence expiry date, activity type
 * and, for sub agents, a commission tier) into the activity-scoped UsersViewModel's addUserRequest
 * during a multi-step registration. onResume asks the view model for fees and commission for the
 * logged-in id, and the feesCommisonResponse observer fills the commission spinner when the user
 * kind is "Sub Agent". The next button validates the fields, then either submits a sub agent at
 * once or moves a merchant on to the images step. The userAdded and errorString observers restore
 * the button, and on success open the matching management activity and finish this one.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MerchantManagementActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentsManagementActivity
import com.selnonor.aurum.mipay.merchant.adapters.CommissionAdapter
import com.selnonor.aurum.mipay.merchant.api.CommisionList
import com.selnonor.aurum.mipay.merchant.databinding.FragmentUserAgentShopDetailsBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.util.Calendar

class UserAgentShopDetails : Fragment() {

    /**
     * Assigned in onCreateView and used from onViewCreated onward.
     */
    private lateinit var binding: FragmentUserAgentShopDetailsBinding
    private val usersViewModel: UsersViewModel by activityViewModels()
    /**
     * One list object for the fragment's life; each adapter built here wraps this same list, and
     * the observer clears and refills it.
     */
    private var commissionList = mutableListOf<CommisionList>()
    private lateinit var commissionAdapter: CommissionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserAgentShopDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        val id = PrefUtils.getLoginId(requireActivity())
        usersViewModel.feesAndCommission(id)
        // onResume runs after onViewCreated, so this adapter may wrap an empty list; the
        // feesCommisonResponse observer builds a new one and attaches it to the spinner once data
        // arrives.
        commissionAdapter = CommissionAdapter(requireActivity(), commissionList)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.useragentShopToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.useragentBasicLicExp.setOnClickListener {
            val cal: Calendar = Calendar.getInstance()
            // The picker opens on today's year, month and day.
            val dpd = DatePickerDialog(
                requireContext(), R.style.SpinnerDatePickerDialog,
                { _, year, month, dayOfMonth ->
                    // Display Selected date in textbox
                    var month1 = month
                    // DatePicker months are zero-based, so one is added before padding. For
                    // example, month 0 and day 7 in year Y become "01" and "07", giving the stored
                    // value Y-01-07 and the shown text 07-01-Y.
                    month1 += 1
                    var monthString = month1.toString()
                    var dayOfMonthString = dayOfMonth.toString()
                    if (month1 < 10) {
                        monthString = "0$monthString"
                    }
                    if (dayOfMonth < 10) {
                        dayOfMonthString = "0$dayOfMonthString"
                    }
                    val yearString = year.toString()
                    // The request gets year-month-day while the field shows day-month-year, so the
                    // two formats must be kept apart when either is changed.
                    val date: String = "$yearString-$monthString-$dayOfMonthString"
                    val sdate = "$dayOfMonthString-$monthString-$year"
                    binding.useragentBasicLicExp.setText(sdate)
                    usersViewModel.addUserRequest.licenseExpiryDate = date
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            // The minimum is the current moment, so only today or later can be chosen.
            dpd.datePicker.minDate = cal.timeInMillis
            dpd.show()
        }
        binding.useragentShopName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This only flags the field; isInputsValid checks emptiness alone, so a flagged
                // name can still be submitted.
                if (!UtilFunctions.isLetters(binding.useragentShopName.text.toString())) {
                    binding.useragentShopName.error = getString(R.string.enter_name_in_english)
                }
            }

        })

        // The commission views are hidden here and again in the commission observer, so a merchant
        // never sees them.
        if (usersViewModel.user == "Merchant"){
            binding.commisionTxt.visibility = View.GONE
            binding.useragentCommission.visibility = View.GONE
        }
        binding.useragentShopNextBtn.text = "Add ${usersViewModel.user}"
        binding.useragentShopNextBtn.setOnClickListener {
            if (isInputsValid()){
                binding.useragentShopProgress.visibility = View.VISIBLE
                binding.useragentShopNextBtn.visibility = View.GONE
                // agentId is copied only when the saved profile and its agentId are both non-null;
                // otherwise the request keeps whatever agentId it already held.
                val customerProfile = PrefUtils.getCustomerProfile(requireActivity())
                if (customerProfile != null) {
                    customerProfile.agentId?.let {
                        usersViewModel.addUserRequest.agentId= it
                    }
                }
                if (usersViewModel.user == "Sub Agent") {
                    // The safe cast yields null when no tier is selected or the spinner has no
                    // adapter yet, and the request then carries a null percentage.
                    usersViewModel.addUserRequest.commissionPercentage =
                        (binding.useragentCommission.selectedItem as? CommisionList)?.commissionPercentage?.toString()
                    // The progress bar stays up until userAdded or errorString emits.
                    usersViewModel.addSubAgent(usersViewModel.addUserRequest)
                } else if (usersViewModel.user == "Merchant"){
                    // A merchant is not submitted here; the images step carries on with the same
                    // shared request.
                    findNavController().navigate(
                        UserAgentShopDetailsDirections.actionUserAgentShopDetailsToUserAgentImages()
                    )
                }
            }
        }
        val userAdded = usersViewModel.userAdded
        userAdded.observe(viewLifecycleOwner) { userMode ->
            binding.useragentShopProgress.visibility = View.GONE
            binding.useragentShopNextBtn.visibility = View.VISIBLE
            // These mode strings differ from the "Sub Agent" user kind; any other value only
            // restores the button.
            if (userMode == "SubAgent"){
                UtilFunctions.showToast(requireActivity(), "SubAgent Added!")
                startActivity(Intent(requireActivity(),SubAgentsManagementActivity::class.java))
                requireActivity().finish()
            } else if (userMode == "Merchant") {
                UtilFunctions.showToast(requireActivity(), "Merchant Added!")
                startActivity(Intent(requireActivity(),MerchantManagementActivity::class.java))
                requireActivity().finish()
            }
        }
        val errorString = usersViewModel.errorString
        errorString.observe(viewLifecycleOwner) { error ->
            binding.useragentShopProgress.visibility = View.GONE
            binding.useragentShopNextBtn.visibility = View.VISIBLE
            // A null or empty error falls back to the generic error message.
            if (error.isNullOrEmpty()) {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            } else {
                UtilFunctions.showToast(requireActivity(), error)
            }
        }
        val feesCommissin = usersViewModel.feesCommisonResponse
        feesCommissin.observe(viewLifecycleOwner) {response ->
            commissionList.clear()
            if(usersViewModel.user == "Sub Agent") {
                if (response != null) {
                    response.subAgentCommission?.let {
                        commissionList.addAll(it)
                        commissionAdapter = CommissionAdapter(requireActivity(), commissionList)
                        commissionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.useragentCommission.adapter = commissionAdapter
                        binding.useragentCommission.prompt = "Select a Commission"
                    }
                }
            } else if (usersViewModel.user == "Merchant"){
                binding.commisionTxt.visibility = View.GONE
                binding.useragentCommission.visibility = View.GONE
            }
        }
    }

    /**
     * Fields are checked in order, and the first invalid one gets an error and stops the check;
     * each valid field is written into addUserRequest as it passes, so a failed call can leave
     * earlier fields updated.
     */
    private fun isInputsValid(): Boolean {
        if (binding.useragentShopName.text.isNullOrEmpty()) {
            binding.useragentShopName.requestFocus()
            binding.useragentShopName.error = "Enter a valid Shop Name"
            return false
        } else {
            usersViewModel.addUserRequest.shopName = binding.useragentShopName.text.toString()
        }
        if (binding.useragentShopLicence.text.isNullOrEmpty()) {
            binding.useragentShopLicence.requestFocus()
            binding.useragentShopLicence.error = "Enter a valid Licencse Number"
            return false
        } else {
            usersViewModel.addUserRequest.licenseNumber = binding.useragentShopLicence.text.toString()
        }
        // Only the shown text is checked here; the request's date comes from the picker callback.
        val date: String = binding.useragentBasicLicExp.text.toString()
        if (date.isBlank()) {
            // A blank field also clears any stored expiry date, so a stale value is not sent.
            usersViewModel.addUserRequest.licenseExpiryDate = null
            binding.useragentBasicLicExp.error = "Select a date!"
            return false
        } else Log.e("getfor",usersViewModel.addUserRequest.licenseExpiryDate.toString())
        if (binding.useragentShopType.text.isNullOrEmpty()) {
            binding.useragentShopType.requestFocus()
            binding.useragentShopType.error = "Enter a valid type"
            return false
        } else {
            usersViewModel.addUserRequest.typeOfActivity = binding.useragentShopType.text.toString()
        }
        return true
    }

}
