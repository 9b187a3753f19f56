/*
 * Supplies the argument-free navigation action from this step to the shareholders step, exposed
 * only through the companion because the constructor is private.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class KycCorpOtherInfoFragmentDirections private constructor() {
  companion object {
    fun actionKycCorpOtherInfoToKycCorpShareholders(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kycCorpOtherInfo_to_kycCorpShareholders)
  }
}
