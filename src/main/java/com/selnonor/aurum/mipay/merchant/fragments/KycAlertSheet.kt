/*
 * Shows a bottom sheet with one button, which opens FullKycActivity and then closes the sheet.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.activities.FullKycActivity
import com.selnonor.aurum.mipay.merchant.databinding.SheetKycAlertBinding
import kotlin.jvm.JvmStatic

class KycAlertSheet : BottomSheetDialogFragment() {
    private lateinit var binding: SheetKycAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetKycAlertBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kycCompleteButton.setOnClickListener {
            // The intent is built from the host activity and started through it. The dismiss call
            // that follows means the sheet is gone when the user comes back from the KYC screen.
            val intent = Intent(requireActivity(), FullKycActivity::class.java)
            activity?.startActivity(intent)
            dismiss()
        }
    }

    companion object {
        /**
         * newInstance takes no arguments, so it only exposes the no-argument constructor as a
         * static factory that Java callers can use.
         */
        @JvmStatic
        fun newInstance() = KycAlertSheet()
    }
}
