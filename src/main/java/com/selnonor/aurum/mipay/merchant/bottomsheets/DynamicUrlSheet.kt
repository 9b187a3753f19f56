package com.selnonor.aurum.mipay.merchant.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.databinding.FragmentDynamicUrlSheetBinding
import kotlin.jvm.JvmStatic

/*
 * Bottom Sheet to Change Dynamic Url to Communication with api's
 */
class DynamicUrlSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDynamicUrlSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicUrlSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the field with the current base URL so the user edits it rather than retyping
        // it.
        binding.dynamicUrlEt.setText(ApiClient.BASE_URL)

        binding.dynamicUrlChange.setOnClickListener {
            // The edited text is passed as is, with no validation. It changes the base URL used
            // for all later API calls built through ApiClient.
            ApiClient.changeUrl(binding.dynamicUrlEt.text.toString())
            // Dismissing without tapping change keeps the current URL.
            dismiss()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment
         * @return A new instance of fragment DynamicUrlSheet.
         */
        @JvmStatic
        fun newInstance() =
            DynamicUrlSheet()
    }
}
