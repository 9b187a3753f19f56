/*
 * Supplies the navigation action from the shop details screen to the images screen; the action
 * carries no arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments.useragentreg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

public class UserAgentShopDetailsDirections private constructor() {
  public companion object {
    public fun actionUserAgentShopDetailsToUserAgentImages(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userAgentShopDetails_to_userAgentImages)
  }
}
