/*
 * Shows the bill-payment choices and opens the matching screen for each tile through the
 * navigation graph. Each time it resumes, it sets a white status bar with the light flag on.
 */
package com.selnonor.aurum.mipay.merchant.fragments.paybills

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.FragmentBillsListBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions

/**
 * Start of the pay-bills flow: one tile per biller (Breshna electricity, ASYCUDA customs).
 */
class BillsListFragment : Fragment() {
    private lateinit var binding: FragmentBillsListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBillsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than once in onViewCreated, so the colour is applied again each
        // time this screen comes back to the front.
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HomeFragment stays under PayBillsActivity, so finishing returns to it.
        binding.billsListToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // Each tile navigates by raw action id. The ids must exist as actions from this
        // destination in the graph, or navigate throws.
        binding.billsListBreshnaPayments.setOnClickListener {
            findNavController().navigate(R.id.action_billsList_to_breshnaBillPayments)
        }

        binding.billsListAsycudaPayments.setOnClickListener {
            findNavController().navigate(R.id.action_billsList_to_asyncatus_bills)
        }
    }
}
