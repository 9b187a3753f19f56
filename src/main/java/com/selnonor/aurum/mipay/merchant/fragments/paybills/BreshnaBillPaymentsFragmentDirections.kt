package com.selnonor.aurum.mipay.merchant.fragments.paybills

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

/**
 * Navigation actions out of the Breshna bill screen; the private constructor allows only companion
 * use.
 */
class BreshnaBillPaymentsFragmentDirections private constructor() {
  companion object {
    /**
     * Neither action carries arguments, so the scan and list screens get nothing through
     * navigation.
     */
    fun actionBillPaymentsToScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billPayments_to_scan)

    fun actionBillPaymentsToList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billPayments_to_list)
  }
}
