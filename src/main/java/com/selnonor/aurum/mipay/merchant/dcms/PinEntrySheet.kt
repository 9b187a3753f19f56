/*
 * Shows a bottom sheet that checks a typed PIN against the one passed to newInstance, and on an
 * exact match notifies the listener and dismisses itself. The expected PIN travels in the fragment
 * arguments and is read back in onCreate. The listener is a plain field the caller sets after
 * creation, so it is not restored if the system recreates the fragment.
 */
package com.selnonor.aurum.mipay.merchant.dcms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.databinding.SheetPinEntryBinding

private const val ARG_PIN = "pin"

class PinEntrySheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetPinEntryBinding
    /**
     * Stays null when no arguments were given; then every input fails, since the typed text is
     * never null.
     */
    private var pin: String? = null
    var pinEntryListener: PinEntryListener? = null

    companion object {
        @JvmStatic
        fun newInstance(paramPin: String) =
            PinEntrySheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_PIN, paramPin)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pin = it.getString(ARG_PIN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetPinEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a wrong PIN the sheet stays open showing the error; with no listener set, a correct
        // PIN only dismisses it.
        binding.pinEntryConfirmButton.setOnClickListener {
            if (isInputsValid()) {
                pinEntryListener?.onPinVerified()
                dismiss()
            }
        }

    }

    private fun isInputsValid(): Boolean {
        val pinText = binding.pinEntryEditText.text.toString()
        var isValid = true

        // Clearing first lets a correct retry remove an earlier error message.
        binding.pinEntryInputLayout.error = null

        // Compares the raw text exactly, with no trimming, so "1234 " fails against "1234".
        if (pinText != pin) {
            binding.pinEntryInputLayout.error = "Enter a valid pin"
            isValid = false
        }
        return isValid
    }

    interface PinEntryListener {
        fun onPinVerified()
    }
}
