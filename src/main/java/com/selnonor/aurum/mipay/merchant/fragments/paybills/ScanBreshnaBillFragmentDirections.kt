/*
 * Builds the navigation action from the scan screen to bill payments; the private constructor
 * leaves only the companion factory.
 */
package com.selnonor.aurum.mipay.merchant.fragments.paybills

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ScanBreshnaBillFragmentDirections private constructor() {
  companion object {
    fun actionScanToBillPayments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scan_to_billPayments)
  }
}
