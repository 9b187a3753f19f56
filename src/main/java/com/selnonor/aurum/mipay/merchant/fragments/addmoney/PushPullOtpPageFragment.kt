/*
 * Collects an OTP for a pending add-money request, submits it through the activity-scoped
 * BankViewModel, and hands the outcome to SuccesFailStatusActivity. The request object comes from
 * the shared view model, which already holds the phone number and amount; this fragment only fills
 * in the otp before calling addMoneytoWallet. A verify tap swaps the button for a progress bar,
 * and the response observer either finishes the activity or restores the button.
 */
package com.selnonor.aurum.mipay.merchant.fragments.addmoney

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentPushPullOtpPageBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel

class PushPullOtpPageFragment : Fragment() {

    private lateinit var binding: FragmentPushPullOtpPageBinding
    /**
     * Scoped to the activity, so the request and the response LiveData are the same instances that
     * earlier screens of the flow use.
     */
    private val bankViewModel: BankViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPushPullOtpPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pushPullOtpPhone.text = "+93 ${bankViewModel.addMoneyRequest.phoneNo}"

        binding.pushPullOtpVerifyButton.setOnClickListener {
            // A blank OTP stops here with an error shown on the field, and no request is sent.
            if (isvalidated()) {
                // Hiding the button while the call is pending keeps the user from submitting the
                // same request twice.
                binding.pushPullOtpVerifyButton.visibility = View.GONE
                binding.pushPullOtpProgressbar.visibility = View.VISIBLE

                addMoneytoWallet(bankViewModel.addMoneyRequest)
            }
        }


        // A null response shows a generic error toast and leaves the screen usable for a retry.
        // Any non-null response ends this activity after launching the status screen.
        bankViewModel.addMoneytoWalletResponsemodel.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only code 100 counts as success; any other code goes to the failure status with
                // the server message.
                if (it.code == 100) {

                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra(
                        "amount",
                        bankViewModel.addMoneyRequest.amount
                    )
                    startActivity(intent)
                    requireActivity().finish()

                } else {
                    binding.pushPullOtpProgressbar.visibility = View.GONE
                    binding.pushPullOtpVerifyButton.visibility = View.VISIBLE

                    showToast(it.message)

                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    intent.putExtra("failure", it.message)
                    startActivity(intent)
                    requireActivity().finish()
                }

            } else {
                binding.pushPullOtpProgressbar.visibility = View.GONE
                binding.pushPullOtpVerifyButton.visibility = View.VISIBLE

                val error = getString(R.string.error_msg)
                showToast(error)
            }
        }

    }

    private fun isvalidated(): Boolean {
        if (binding.pushPullOtpPin.text.isNullOrBlank()) {
            binding.pushPullOtpPin.error = "Enter OTP"
            return false
        }
        return true
    }

    private fun showToast(msg: String) {
        UtilFunctions.showToast(requireActivity(), msg)
    }

    private fun addMoneytoWallet(addMoneyRequest: AddMoneyRequest) {
        // This changes the shared request in place, so the otp stays on the view model's object
        // after the call.
        addMoneyRequest.otp = binding.pushPullOtpPin.text.toString()

        bankViewModel.addMoneytoWallet(addMoneyRequest)
    }
}
