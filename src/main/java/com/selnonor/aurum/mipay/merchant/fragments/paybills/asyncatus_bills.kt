/*
 * Shows a bill list screen that only styles the status bar and sends the user back to
 * MainActivity. The layout is inflated in onCreateView and kept in binding so onViewCreated can
 * reach the toolbar. onViewCreated wires two exits, the system back press and the toolbar's
 * navigation icon. Both start MainActivity and finish the hosting activity. The status bar is
 * reset to white on every resume, not only when the view is created.
 */
package com.selnonor.aurum.mipay.merchant.fragments.paybills

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAsyncatusBillsBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions

class asyncatus_bills : Fragment() {
    private lateinit var binding: FragmentAsyncatusBillsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= FragmentAsyncatusBillsBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No intent flags are set here, unlike the scan screen's back handler, which clears the
        // task before starting MainActivity.
        val callback=object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent= Intent(requireActivity(), MainActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }

        }
        // Bound to viewLifecycleOwner so the callback is removed together with this fragment's
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)

        binding.asycudaBillsListToolbar.setNavigationOnClickListener {
            val intent= Intent(requireActivity(), MainActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
    }
}
