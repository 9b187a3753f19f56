/*
 * Checks a six-character MTRN and a phone number, encodes them together with PinBlock, and passes
 * the result to the shared MoneyTransferViewModel to request the transfer. The fragment then
 * observes the view model's response. A code of 100 stores the receiver details and reference
 * number on the view model and navigates to the receiver-info screen. Any other code shows a
 * toast.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.databinding.FragmentReceiveMoneyMTRNBinding
import com.selnonor.aurum.mipay.merchant.encryption.PinBlock
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import kotlin.text.takeLast

class ReceiveMoneyMTRNFragment : Fragment() {

    /**
     * Scoped to the activity, so receiverDetails and refNo written here stay readable by later
     * screens hosted in the same activity.
     */
    private val moneyTransferViewModel: MoneyTransferViewModel by activityViewModels()
    private lateinit var binding: FragmentReceiveMoneyMTRNBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReceiveMoneyMTRNBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is sent unless both fields pass validation; failures only mark the field.
        binding.receiverMoneyTransferNextbutton.setOnClickListener {
            if (isInputsValid()) {
                // Keeps the last nine characters, e.g. "0712345678" becomes "712345678"; shorter
                // input is kept whole.
                val customerPhoneNumber =
                    binding.receiverMoneyTransferPhonenumber.text?.takeLast(9).toString()
                // The encoded pin block from the MTRN and trimmed phone number is the only value
                // handed to the view model.
                val pinBlock = PinBlock.encode(
                    binding.receiverMoneyTransferMtrn.text.toString(),
                   customerPhoneNumber
                )
                moneyTransferViewModel.getMoneyTransferRequest(pinBlock)
            }
        }

        // Tied to viewLifecycleOwner so the observer is removed with the view; null responses are
        // ignored.
        moneyTransferViewModel.mtrnMoneyTransferResponseModel.observe(viewLifecycleOwner) { it: MtrnResponseModel? ->
            it?.let {
                when (it.code) {
                    // Only code 100 counts as success.
                    100 -> {
                        // The !! throws NullPointerException if the response carries no customer.
                        moneyTransferViewModel.receiverDetails = it.mtrnResponse?.basicCustomer!!
                        moneyTransferViewModel.refNo = it.mtrnResponse?.refNo.toString()
                        findNavController().navigate(
                            ReceiveMoneyMTRNFragmentDirections.actionReceiveMoneyMTRNToReceiveMoneyReceiverInfo()
                        )
                    }
                    else -> {
                        // Every non-100 code gets this same message.
                        showToast(getString(R.string.not_a_valid_otp))
                    }
                }

            }
        }


    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks run in order and stop at the first failure, so only one field gets an error and focus
     * at a time.
     */
    private fun isInputsValid(): Boolean {

        return when {
            // A null text also fails here because null is not equal to 6.
            binding.receiverMoneyTransferMtrn.text?.length != 6 -> {
                binding.receiverMoneyTransferMtrn.error = getString(R.string.enter_valid_mtrn)
                binding.receiverMoneyTransferMtrn.requestFocus()
                false
            }
            // Any non-blank text passes, with no length or digit check.
            binding.receiverMoneyTransferPhonenumber.text.isNullOrBlank() -> {
                binding.receiverMoneyTransferPhonenumber.error =
                    getString(R.string.enter_valid_phone)
                binding.receiverMoneyTransferPhonenumber.requestFocus()
                false
            }
            else -> {
                true
            }
        }
    }

}
