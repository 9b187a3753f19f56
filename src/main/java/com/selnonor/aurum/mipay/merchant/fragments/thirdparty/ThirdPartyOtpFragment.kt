/*
 * Asks for the OTP sent to the customer's phone, sets it on the shared thirdPartyTransferRequest
 * and submits the transfer through BankViewModel. Any non-null response, success or not, hands
 * over to SuccesFailStatusActivity and finishes this activity. Only a null response keeps the user
 * here, with the button back so the OTP can be entered again.
 */
package com.selnonor.aurum.mipay.merchant.fragments.thirdparty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentThirdPartyOtpBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel

class ThirdPartyOtpFragment : Fragment() {

    private lateinit var binding: FragmentThirdPartyOtpBinding
    /**
     * Scoped to the activity: thirdPartyTransferRequest was filled by the transfer and card-details
     * screens, and ApsLayoutTransactionFragment put the OTP's reference number on it.
     */
    private val bankViewModel: BankViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThirdPartyOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "+93" prefix is fixed text placed in front of the stored phoneNo.
        binding.thirdPartyOtpPhone.text = "+93 ${PrefUtils.getCustomerProfile(requireActivity())?.phoneNo}"

        binding.thirdPartyOtpButton.setOnClickListener {
            // No length or digit check is made here; any non-blank text is sent as the OTP.
            if (isvalidated()) {
                binding.thirdPartyOtpButton.visibility = View.GONE
                binding.thirdPartyOtpProgressbar.visibility = View.VISIBLE

                // The transfer goes with the OTP and the reference number of the OTP request.
                bankViewModel.thirdPartyTransferRequest.otp = binding.thirdPartyOtpPin.text.toString()
                bankViewModel.thirdPartyTransfer(bankViewModel.thirdPartyTransferRequest)
            }
        }

        bankViewModel.thirdPartyTransferResponse.observe(viewLifecycleOwner) {
            // The progress bar is not reset for a non-null response, because both branches finish
            // the activity.
            if (it != null) {
                if (it.code == 100) {
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    // The amount comes from the request, so the status screen shows the amount
                    // that was asked for, not a value from the response.
                    intent.putExtra("amount", bankViewModel.thirdPartyTransferRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    // The message is both shown as a toast and passed as "failure" to the status
                    // screen.
                    showToast(it.message)

                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    intent.putExtra("failure", it.message)
                    startActivity(intent)
                    requireActivity().finish()
                }
            } else {
                // A null value restores the button, so the same request can be sent again with a
                // new OTP.
                binding.thirdPartyOtpProgressbar.visibility = View.GONE
                binding.thirdPartyOtpButton.visibility = View.VISIBLE
                showToast(getString(R.string.error_msg))
            }
        }
    }

    private fun isvalidated(): Boolean {
        if (binding.thirdPartyOtpPin.text.isNullOrBlank()) {
            binding.thirdPartyOtpPin.error = getString(R.string.enter_otp)
            return false
        }
        return true
    }

    private fun showToast(msg: String) {
        UtilFunctions.showToast(requireActivity(), msg)
    }
}
