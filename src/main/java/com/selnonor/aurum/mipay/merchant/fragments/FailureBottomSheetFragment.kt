package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.databinding.FragmentFailureBottomSheetBinding

/**
 * Bottom sheet telling the user that a payment failed, with the server's message.
 */
class FailureBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentFailureBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFailureBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the sheet was created without newInstance. The TextView is then left empty.
        binding.failureMsg.text = arguments?.getString(ARG_MESSAGE)
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        /**
         * The message is kept in the arguments, so it is shown again when the sheet is recreated.
         */
        @JvmStatic
        fun newInstance(message: String?) = FailureBottomSheetFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
