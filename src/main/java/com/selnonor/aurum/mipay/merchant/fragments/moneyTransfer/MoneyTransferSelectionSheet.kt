/*
 * Shows a bottom sheet whose options start the send, receive and authorise money-transfer
 * activities. onCreateView inflates the view binding. onViewCreated then reads the stored role to
 * decide which options are visible, reads the stored customer profile for its service list, and
 * wires one click listener to each option. Every later step uses the binding, so it must be set
 * first.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.activities.AuthoriseMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.ReceiveMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.SendMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.databinding.SheetMoneyTransferSelectionBinding
import com.selnonor.aurum.mipay.merchant.models.ProductServices
import com.selnonor.aurum.mipay.merchant.models.Services
import com.selnonor.aurum.mipay.merchant.models.UserProfile
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils

class MoneyTransferSelectionSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SheetMoneyTransferSelectionBinding

    companion object {

        @JvmStatic
        fun newInstance(): MoneyTransferSelectionSheet {
            return MoneyTransferSelectionSheet()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // dialog itself.
        binding = SheetMoneyTransferSelectionBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Matching is exact and case-sensitive. For example, "ADMIN" shows all three options and
        // "CHECKER" shows only authorise. Any other value, including null, matches no branch and
        // leaves each option as the layout defines it.
        when (PrefUtils.getRole(requireContext())) {

            "ADMIN" -> {

                binding.moneytransferAuthorise.visibility = View.VISIBLE
                binding.moneytransferSend.visibility = View.VISIBLE
                binding.moneytransferReceive.visibility = View.VISIBLE
            }

            "MAKER" -> {
                binding.moneytransferAuthorise.visibility = View.GONE
                binding.moneytransferSend.visibility = View.VISIBLE
                binding.moneytransferReceive.visibility = View.VISIBLE
            }

            "CHECKER" -> {
                binding.moneytransferAuthorise.visibility = View.VISIBLE
                binding.moneytransferSend.visibility = View.GONE
                binding.moneytransferReceive.visibility = View.GONE
            }
        }

        // Enables both options whatever the role; an option set to GONE stays enabled but cannot
        // be tapped.
        binding.moneytransferSend.isEnabled = true
        binding.moneytransferReceive.isEnabled = true


        // Each access is null-safe, so a missing profile, ptResponse or service list leaves
        // services null.
        val customerInfo: UserProfile? = PrefUtils.getCustomerProfile(requireActivity())
        val productServices: ProductServices? = customerInfo?.ptResponse
        // Read once when the view is created; the click listeners below use this captured value.
        var services: ArrayList<Services>? = productServices?.services


        binding.moneytransferSend.setOnClickListener {
            // The service lookup does not gate the screen; the activity always opens
            if (!services.isNullOrEmpty()) {
                for (element in services!!) {
                    if (element.serviceName == "SEND_MONEY") {
                        break
                    }
                }
            }
            startActivity(Intent(requireActivity(), SendMoneyTransferActivity::class.java))
        }


        // Like send, the receive handler opens its activity whatever the scan finds.
        binding.moneytransferReceive.setOnClickListener {
            if (!services.isNullOrEmpty()) {
                for (element in services!!) {
                    if (element.serviceName == "SEND_MONEY") {
                        break
                    }
                }
            }
            startActivity(
                    Intent(
                            requireActivity(),
                            ReceiveMoneyTransferActivity::class.java
                    )
            )
        }


        // Authorise does not look at the service list and always opens its activity.
        binding.moneytransferAuthorise.setOnClickListener {
            startActivity(
                    Intent(
                            requireActivity(),
                            AuthoriseMoneyTransferActivity::class.java
                    )
            )
        }

    }

    /**
     * Shows a short toast on the host activity, then closes the sheet.
     */
    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
