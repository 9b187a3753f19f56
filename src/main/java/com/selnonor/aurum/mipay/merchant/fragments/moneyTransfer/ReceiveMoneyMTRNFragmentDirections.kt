/*
 * Provides the one navigation action from this screen to receiver-info. It carries no arguments,
 * so receiver data reaches the next screen through the shared view model.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ReceiveMoneyMTRNFragmentDirections private constructor() {
  companion object {
    fun actionReceiveMoneyMTRNToReceiveMoneyReceiverInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_receiveMoneyMTRN_to_receiveMoneyReceiverInfo)
  }
}
