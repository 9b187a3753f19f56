/*
 * Supplies the navigation action from the user agent address screen to the nominee details screen;
 * the action carries no arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

public class UserAgentAddressFragmentDirections private constructor() {
  public companion object {
    public fun actionUserAgentAddressFragmentToUserAgentNomineeDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userAgentAddressFragment_to_userAgentNomineeDetails)
  }
}
