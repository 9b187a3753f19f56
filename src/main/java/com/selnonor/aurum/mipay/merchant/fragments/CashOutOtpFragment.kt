/*
 * Reads the OTP from one field, stores it in homeVM.cashOutTransactionRequest and sends the whole
 * request through cashOutTransfer. The progress bar replaces the verify button until
 * cashOutResponseModel delivers a result. Code 100 returns to MainActivity and finishes this
 * activity; any other code or a null response restores the button so the OTP can be entered again.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentCashOutOtpBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

/**
 * OTP step of an APS card cash-out. CashOutFragment has already filled the activity-scoped
 * cashOutTransactionRequest (card details and orginalRetrivalReferenceNumber) and asked for the
 * OTP; this screen adds the OTP and sends the cash-out.
 */
class CashOutOtpFragment : Fragment() {
    /**
     * Activity scope lets this screen see the request that the previous screen filled;
     * viewModels() here would give a separate instance without those details.
     */
    private val homeVM: HomeViewModel by activityViewModels()
    private lateinit var binding: FragmentCashOutOtpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cashOutOtpVerifyButton.setOnClickListener {
            // A blank OTP only marks the field, and nothing is sent.
            if (binding.cashOutOtpPin.text.isNullOrBlank()) {
                binding.cashOutOtpPin.error = getString(R.string.enter_otp)
            } else {
                binding.cashOutOtpVerifyButton.visibility = View.GONE
                binding.cashOutOtpProgressbar.visibility = View.VISIBLE
                // The OTP is written into the shared request just before sending, so a retry
                // replaces the earlier OTP.
                homeVM.cashOutTransactionRequest.otp = binding.cashOutOtpPin.text.toString()
                homeVM.cashOutTransfer(homeVM.cashOutTransactionRequest)
            }
        }

        // As in CashOutFragment: success returns to MainActivity, anything else lets the user
        // retry.
        homeVM.cashOutResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The LiveData belongs to the activity-scoped view model, so a result it already
                // holds is delivered again when this observer attaches. The server's message is
                // shown for success and failure alike; only a null response uses the generic error
                // text.
                if (response.code == 100) {
                    UtilFunctions.showToast(requireActivity(), response.message)
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                    requireActivity().finish()
                } else {
                    UtilFunctions.showToast(requireActivity(), response.message)
                    binding.cashOutOtpVerifyButton.visibility = View.VISIBLE
                    binding.cashOutOtpProgressbar.visibility = View.GONE
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.cashOutOtpVerifyButton.visibility = View.VISIBLE
                binding.cashOutOtpProgressbar.visibility = View.GONE
            }
        }
    }
}
