package com.selnonor.aurum.mipay.merchant.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

/**
 * Navigation actions out of the cash-out screen; the private constructor allows only companion use.
 */
class CashOutFragmentDirections private constructor() {
  companion object {
    /**
     * Action only: the OTP screen takes no arguments and reads the shared HomeViewModel instead.
     */
    fun actionCashOutToCashOutOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashOut_to_cashOutOtp)
  }
}
