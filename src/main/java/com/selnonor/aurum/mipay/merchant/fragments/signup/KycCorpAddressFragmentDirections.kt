/*
 * Generated navigation helper whose single action leads from the corporate address step to the
 * corporate other-info step.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnonor.aurum.mipay.merchant.R

public class KycCorpAddressFragmentDirections private constructor() {
  public companion object {
    /**
     * Returns a fresh action object with no arguments each call.
     */
    public fun actionKycCorpAddressToKycCorpOtherInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycCorpAddress_to_kycCorpOtherInfo)
  }
}
