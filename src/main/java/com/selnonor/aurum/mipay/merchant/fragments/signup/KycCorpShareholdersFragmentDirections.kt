/*
 * Supplies the navigation action leading from the shareholders screen to the signatory screen.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnonor.aurum.mipay.merchant.R

class KycCorpShareholdersFragmentDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments to the next screen.
         */
        fun actionKycCorpShareholdersToKycCorpSignatory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycCorpShareholders_to_kycCorpSignatory)
    }
}
