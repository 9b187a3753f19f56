/*
 * Collects the agent's address during user-agent registration and, once valid, moves on to nominee
 * details. The country comes from a dialog that calls back onCountrySelected, which writes the
 * country id into the shared request. The province comes from a spinner filled by the sign-up view
 * model's province list. The next button runs isInputsValid, which stores a new Address on the
 * activity-scoped users view model's request only when every check passes.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.databinding.FragmentUserAgentAddressBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Address
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel

class UserAgentAddressFragment : Fragment(), CountryListDialogFragment.CountryListDialogListner {
    private lateinit var binding: FragmentUserAgentAddressBinding
    private val usersViewModel: UsersViewModel by activityViewModels()
    private val signupViewModel: SignUpVM by activityViewModels()
    /**
     * Last province picked in the spinner; it stays empty until the user picks an item other than
     * the prompt, and validation treats empty as missing.
     */
    var provi: String = String()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding=FragmentUserAgentAddressBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One dialog instance per view; the isAdded check below keeps a second tap from showing it
        // again while it is already on screen.
        val countryDialog = CountryListDialogFragment.newInstance()
        countryDialog.setCountryDialogListner(this)

        binding.useragentAddressToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.useragentAddressCountry.setOnClickListener{
            if (!countryDialog.isAdded) countryDialog.showNow(requireActivity().supportFragmentManager,"country")
        }

        // Observed with the view lifecycle, and a new adapter is built for each list that is
        // emitted.
        signupViewModel.provinceList.observe(viewLifecycleOwner,{provinceList ->
            val spinnerArrayAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                provinceList
            )
            // set the layout resource to create the drop down views
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.provinceSpinner.adapter = spinnerArrayAdapter
        })
        binding.provinceSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The prompt entry is skipped, so selecting it leaves the previous province in
                // place rather than clearing it.
                val provinceItem = parent.getItemAtPosition(position).toString()
                if(provinceItem != "Select a Province")
                    provi = provinceItem
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        binding.useragentAddressNextButton.setOnClickListener {
            if(isInputsValid()){
                findNavController().navigate(UserAgentAddressFragmentDirections.actionUserAgentAddressFragmentToUserAgentNomineeDetails())
            }
        }
    }
    /**
     * Checks run in the order country, province, district, street and stop at the first failure,
     * focusing that field. The request's address is replaced only after all of them pass, so a
     * failed attempt leaves any earlier address untouched.
     */
    private fun isInputsValid():Boolean{
        val address = Address()

        // The country check compares the field's text with the placeholder "Country", which
        // onCountrySelected overwrites.
        if((binding.useragentAddressCountry.text == "Country")){
            binding.useragentAddressCountry.requestFocus()
            binding.useragentAddressCountry.error = "Select a Country"
            return false
        }
        else if (provi.isNotEmpty() && provi != "Select a Province") {
            address.province = provi
        } else {
            binding.provinceSpinner.requestFocus()
            Toast.makeText(requireActivity(), "Enter a valid Province", Toast.LENGTH_SHORT).show()
            return false
        }

        // isNullOrEmpty rejects only empty input, so a district made of spaces passes and is
        // stored as typed.
        if(binding.useragentAddressDistrictEditText.text.isNullOrEmpty()){
            binding.useragentAddressDistrictEditText.requestFocus()
            binding.useragentAddressDistrictEditText.error = "Enter a valid District"
            return false
        }
        else{
            address.district = binding.useragentAddressDistrictEditText.text.toString()
        }

        if(binding.useragentAddressStreetEditText.text.isNullOrEmpty()){
            binding.useragentAddressStreetEditText.requestFocus()
            binding.useragentAddressStreetEditText.error = "Enter a valid Street number"
            return false
        }
        else{
            address.streetNo = binding.useragentAddressStreetEditText.text.toString()
        }

        usersViewModel.addUserRequest.address =address
        return true
    }

    /**
     * A null country empties the field and sets the request's country id to null; the id is
     * written here, not in isInputsValid.
     */
    override fun onCountrySelected(country: Country?) {
        binding.useragentAddressCountry.setText(country?.countryName)
        usersViewModel.addUserRequest.country = country?.id
    }
}
