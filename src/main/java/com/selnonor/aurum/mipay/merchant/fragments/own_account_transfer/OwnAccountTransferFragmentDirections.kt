/*
 * Holds the two navigation actions from own-account transfer. One goes to the APS card screen with
 * an operation string; the other goes to the transaction PIN screen with no arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments.own_account_transfer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class OwnAccountTransferFragmentDirections private constructor() {
  private data class ActionOwnAccountTransferToApsLayoutTransaction(
    val operation: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_ownAccountTransfer_to_apsLayoutTransaction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // "operation" is the key ApsLayoutTransactionFragmentArgs requires; without it, reading
        // that screen's arguments throws.
        result.putString("operation", this.operation)
        return result
      }
  }

  companion object {
    fun actionOwnAccountTransferToApsLayoutTransaction(operation: String): NavDirections =
        ActionOwnAccountTransferToApsLayoutTransaction(operation)

    fun actionOwnAccountTransferToBankTransactionPin2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ownAccountTransfer_to_bankTransactionPin2)
  }
}
