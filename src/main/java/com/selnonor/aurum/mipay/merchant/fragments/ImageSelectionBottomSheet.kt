/*
 * Shows a bottom sheet with a camera choice and a gallery choice, and passes the tapped choice to
 * whatever listener the host has put in click. The sheet does no image work itself. The host has
 * to set click before the user taps, because the safe calls make a tap do nothing while click is
 * null.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.databinding.FragmentImageSelectionBottomSheetBinding

class ImageSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view has been inflated.
     */
    private lateinit var binding: FragmentImageSelectionBottomSheetBinding
    var click: ImageSelectionBottomSheetInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageSelectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomsheetcamera.setOnClickListener {
            click?.runCameraFunction()
        }
        binding.bottomsheetgallery.setOnClickListener {
            click?.runGalleryFunction()
        }
    }

    interface ImageSelectionBottomSheetInterface {
        fun runCameraFunction()
        fun runGalleryFunction()
    }
}
