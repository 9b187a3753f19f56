/*
 * Sends the user to one of three options and makes both toolbar navigation and the system back
 * button leave for MainActivity. Two options are navigation-graph actions. The money-transfer
 * option instead shows a MoneyTransferSelectionSheet through the activity's fragment manager.
 */
package com.selnonor.aurum.mipay.merchant.fragments.thirdparty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentThirdPartySelectionBinding
import com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer.MoneyTransferSelectionSheet
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions

/**
 * Start screen of ThirdPartyTransferActivity: card-to-card transfer, pay by mobile number, or the
 * money-transfer (MTRN) sheet.
 */
class ThirdPartySelectionFragment : Fragment() {

    private lateinit var binding: FragmentThirdPartySelectionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThirdPartySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // -1 is opaque white
        UtilFunctions.changeStatusBarColor(requireActivity().window, -1, isLight = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.thirdpartyListToolbar.setNavigationOnClickListener {
            // MainActivity is started before finish, so the user lands there rather than on
            // whatever lies under this activity.
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.thirdPartyAps2apsTransfer.setOnClickListener {
            // Navigation uses raw action ids, which must be defined from this destination in the
            // graph, or navigate throws.
            findNavController().navigate(R.id.action_thirdPartySelectionFragment_to_thirdPartyTransferFragment)
        }

        binding.thirdpartyListPayByNumber.setOnClickListener {
            findNavController().navigate(R.id.action_thirdPartySelection_to_contactMoneyTransfer2)
        }

        binding.thirdPartyMoneyTransfer.setOnClickListener {
            // Shown on the activity's supportFragmentManager under the tag "moneyTransfer" rather
            // than on childFragmentManager, so the sheet belongs to the activity, not to this
            // fragment.
            MoneyTransferSelectionSheet.newInstance()
                .show(requireActivity().supportFragmentManager, "moneyTransfer")
        }

        // Back leaves for MainActivity, as the toolbar does, instead of closing the app.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed. Only the one registered by the current view is active when the view is
        // recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
