/*
 * Builds the navigation action from the contact transfer screen to the wallet-to-wallet transfer
 * screen. The companion factory wraps the receiver string in a private NavDirections, whose
 * arguments Bundle is rebuilt on every read.
 */
package com.selnonor.aurum.mipay.merchant.fragments.walletMoneyTransfer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ContactMoneyTransferFragmentDirections private constructor() {
  private data class ActionContactMoneyTransfer2ToWalletToWalletTransfer3(
    val customerBasics: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactMoneyTransfer2_to_walletToWalletTransfer3

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name WalletToWalletTransferFragmentArgs reads.
        result.putString("customerBasics", this.customerBasics)
        return result
      }
  }

  companion object {
    /**
     * Callers get only the NavDirections type, so the private class stays hidden.
     */
    fun actionContactMoneyTransfer2ToWalletToWalletTransfer3(customerBasics: String): NavDirections =
        ActionContactMoneyTransfer2ToWalletToWalletTransfer3(customerBasics)
  }
}
