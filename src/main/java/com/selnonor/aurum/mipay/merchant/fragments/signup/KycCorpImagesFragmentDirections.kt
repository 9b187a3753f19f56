/*
 * Generated navigation helper whose one action moves from the corporate images step to the
 * authorize-signatory step.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnonor.aurum.mipay.merchant.R

public class KycCorpImagesFragmentDirections private constructor() {
  public companion object {
    /**
     * Builds an argument-free action from the generated id.
     */
    public fun actionKycCorpImagesToKycCorpAuthorizeSignatory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycCorpImages_to_kycCorpAuthorizeSignatory)
  }
}
