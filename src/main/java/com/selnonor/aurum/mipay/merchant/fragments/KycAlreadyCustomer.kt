/*
 * Shows a bottom sheet with two sign-up choices: the customer button opens BasicKycActivity and
 * the merchant button opens FullKycActivity. Each button starts its activity and then dismisses
 * the sheet.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.activities.BasicKycActivity
import com.selnonor.aurum.mipay.merchant.activities.FullKycActivity
import com.selnonor.aurum.mipay.merchant.databinding.SheetKycAlreadySignedBinding
import kotlin.jvm.JvmStatic

class KycAlreadyCustomer : BottomSheetDialogFragment() {

    private lateinit var binding: SheetKycAlreadySignedBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetKycAlreadySignedBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here startActivity is called on the fragment itself, not on activity as in
        // KycAlertSheet. dismiss comes after it, so the launch is made while the fragment is still
        // attached.
        binding.signUpCustomer.setOnClickListener {
            startActivity(Intent(requireActivity(), BasicKycActivity::class.java))
            dismiss()
        }
        binding.signUpMerchant.setOnClickListener{
            startActivity(Intent(requireActivity(), FullKycActivity::class.java))
            dismiss()
        }
    }

    companion object {
        /**
         * A static factory for Java callers that passes no arguments, so the sheet has no Bundle
         * arguments to restore.
         */
        @JvmStatic
        fun newInstance() = KycAlreadyCustomer()
    }
}
