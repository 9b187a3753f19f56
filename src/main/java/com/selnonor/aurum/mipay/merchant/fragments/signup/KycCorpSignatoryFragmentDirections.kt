/*
 * Supplies the action leading from the signatory screen to the corporate images screen.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnonor.aurum.mipay.merchant.R

class KycCorpSignatoryFragmentDirections private constructor() {
    companion object {
        /**
         * Called by the signatory fragment once the wallet lookup response is non-empty.
         */
        fun actionKycCorpSignatoryToKycCorpImages(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycCorpSignatory_to_kycCorpImages)
    }
}
