/*
 * Collects a corporate merchant's gross annual income, net worth, free-text info and three
 * activity flags, and writes them into the sign-up request held by the activity-scoped SignUpVM.
 * It then moves on to the shareholders step. The Next button runs isinputValid, which both
 * validates and stores the fields, and navigation happens only when it returns true. Because the
 * view model outlives this fragment, values written here stay in the request after the user leaves
 * this step.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpOtherInfoBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class KycCorpOtherInfoFragment : Fragment() {
    private lateinit var binding: FragmentKycCorpOtherInfoBinding
    /**
     * Scoped to the host activity, so the same request object is shared with the other sign-up
     * steps and survives moving between them.
     */
    private val signUpVM: SignUpVM by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself; onViewCreated relies on the binding being set here.
        binding = FragmentKycCorpOtherInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun fieldsMandatory() {
        UtilFunctions.mandatoryFieldslayout(
            getString(R.string.gross_annual_income),
            binding.kycCorpOtherinfoAnnualincomeLayout
        )
        UtilFunctions.mandatoryFieldslayout(
            getString(R.string.net_worth),
            binding.kycCorpOtherinfoNetworthLayout
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kycCorpOtherinfoNextbutton.setOnClickListener {
            if (isinputValid()) {
                Log.d("requestcorporaste", "Corporate other info step completed")
                findNavController().navigate(
                    KycCorpOtherInfoFragmentDirections.actionKycCorpOtherInfoToKycCorpShareholders()
                )
            }
        }

    }

    /**
     * Validates and saves in one pass, in this order: income, then net worth, then info and flags.
     * An early return keeps earlier fields but skips later ones. For example, income "50000" with
     * net worth "abc" stores 50000, marks net worth, and leaves info and the three checkboxes
     * unwritten.
     */
    private fun isinputValid(): Boolean {
        // A blank field leaves any earlier value in the request unchanged rather than clearing it;
        // Text that is not a plain integer or exceeds Int range, e.g. "1,000", marks the field and stops here.
        if (binding.kycCorpOtherinfoAnnualincome.text.toString().trim().isNotBlank()) {
            signUpVM.signUpMerchantRequest.grossAnnualIncome =
                binding.kycCorpOtherinfoAnnualincome.text.toString().trim().toIntOrNull() ?: run {
                    binding.kycCorpOtherinfoAnnualincome.error = getString(R.string.gross_annual_income)
                    return false
                }
        }
        if (binding.kycCorpOtherinfoNetworth.text.toString().trim().isNotBlank()) {
            signUpVM.signUpMerchantRequest.netWorth =
                binding.kycCorpOtherinfoNetworth.text.toString().trim().toIntOrNull() ?: run {
                    binding.kycCorpOtherinfoNetworth.error = getString(R.string.net_worth)
                    return false
                }
        }
        // Stored as typed, without trimming, so a blank box replaces any earlier info with an
        // empty or whitespace-only string.
        signUpVM.signUpMerchantRequest.info =
            binding.kycCorpOtherinfoInfo.text.toString()
        signUpVM.signUpMerchantRequest.involvedInForeignExchangeOrMoney =
            binding.kycCorpOtherinfoForeignexchange.isChecked
        signUpVM.signUpMerchantRequest.involvedInGamingOrGamblingOrLottery =
            binding.kycCorpOtherinfoGameorgambling.isChecked
        signUpVM.signUpMerchantRequest.involvedInMoneyLendingOrPawning =
            binding.kycCorpOtherinfoMoneylending.isChecked

        // Reached only when both numbers parsed, so Next navigates.
        return true
    }
}
