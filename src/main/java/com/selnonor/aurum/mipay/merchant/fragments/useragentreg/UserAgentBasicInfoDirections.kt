/*
 * Supplies the navigation action from the user agent basic info screen to the address screen; the
 * action carries no arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

public class UserAgentBasicInfoDirections private constructor() {
  public companion object {
    public fun actionUserAgentBasicInfoToUserAgentAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userAgentBasicInfo_to_userAgentAddressFragment)
  }
}
