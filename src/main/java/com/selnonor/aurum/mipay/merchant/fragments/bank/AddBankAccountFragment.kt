/*
 * Collects an account number and PIN for the bank named on the shared addBankRequest, writes them
 * onto that request and asks BankViewModel to add the account. While the request runs, the save
 * button is swapped for a progress bar. The addBankAccountsResponse observer swaps them back and
 * shows the message; on code 100 it clears the response and pops back to the account listing.
 * isInputsValid must pass before any of this starts.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAddBankAccountBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel

class AddBankAccountFragment : Fragment() {

    private lateinit var binding: FragmentAddBankAccountBinding
    /**
     * Scoped to the activity: SearchBankFragment has already put the chosen bank name on
     * addBankRequest.
     */
    private val bankViewModel: BankViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddBankAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addbankToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Prefills the bank name from the shared request. The save path writes back only the
        // account number and PIN, so the request keeps its own bankName.
        binding.addbankBankname.setText(bankViewModel.addBankRequest.bankName)

        binding.addbankSave.setOnClickListener {
            // When validation fails nothing is sent and the button stays visible. isInputsValid
            // has already marked the field.
            if (isInputsValid()) {
                binding.addbankProgressbar.visibility = View.VISIBLE
                binding.addbankSave.visibility = View.GONE
                bankViewModel.addBankRequest.accountNo = binding.addbankAccountnumber.text.toString()
                bankViewModel.addBankRequest.bankPin = binding.addbankPin.text.toString()

                // The shared request object itself is passed, so the values just set on it are
                // what gets sent.
                bankViewModel.addBankAccount(bankViewModel.addBankRequest)
            }
        }

        // BankRepo always answers with a response (code 0 when the call failed); null is only the
        // value cleared below.
        bankViewModel.addBankAccountsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.addbankProgressbar.visibility = View.GONE
                binding.addbankSave.visibility = View.VISIBLE
                if (it.code == 100) {
                    // Cleared so that the next visit to this screen does not replay this result.
                    bankViewModel.addBankAccountsResponse.postValue(null)
                    showToast(it.message)
                    // The listing reloads the cards and banks in onResume.
                    findNavController().popBackStack(R.id.accountListingFragment, false)
                } else {
                    // On any other code the screen stays open with the inputs kept, so the user
                    // can correct them and save again.
                    showToast(it.message)
                }
            }
        }
    }

    private fun isInputsValid(): Boolean {
        // Fields are checked top to bottom and only the first blank one gets an error. With both
        // account number and PIN empty, only the account number is flagged. The bank name field
        // gets no focus request.
        if (binding.addbankBankname.text.isNullOrBlank()) {
            binding.addbankBankname.error = getString(R.string.select_your_bank)
            return false
        } else if (binding.addbankName.text.isNullOrBlank()) {
            binding.addbankName.error = getString(R.string.enter_valid_name)
            binding.addbankName.requestFocus()
            return false
        } else if (binding.addbankAccountnumber.text.isNullOrBlank()) {
            binding.addbankAccountnumber.error = getString(R.string.enter_valid_accountnumber)
            binding.addbankAccountnumber.requestFocus()
            return false
        } else if (binding.addbankPin.text.isNullOrBlank()) {
            binding.addbankPin.error = getString(R.string.enter_bank_pin)
            binding.addbankPin.requestFocus()
            return false
        }
        return true
    }

    private fun showToast(msg: String) {
        UtilFunctions.showToast(requireActivity(), msg)
    }
}
