/*
 * Supplies the navigation action from the nominee details screen to the shop details screen; the
 * action carries no arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

public class UserAgentNomineeDetailsDirections private constructor() {
  public companion object {
    public fun actionUserAgentNomineeDetailsToUserAgentShopDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userAgentNomineeDetails_to_userAgentShopDetails)
  }
}
