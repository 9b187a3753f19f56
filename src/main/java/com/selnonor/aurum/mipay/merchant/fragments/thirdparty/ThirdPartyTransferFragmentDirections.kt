/*
 * Builds the navigation directions from the third-party transfer screen to the transaction layout
 * screen, carrying one string argument named "operation".
 */
package com.selnonor.aurum.mipay.merchant.fragments.thirdparty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ThirdPartyTransferFragmentDirections private constructor() {
  private data class ActionThirdPartyTransferToApsLayoutTransaction(
    val operation: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_thirdPartyTransfer_to_apsLayoutTransaction

    /**
     * A new Bundle is built on each read, holding only the operation value under the key
     * "operation".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("operation", this.operation)
        return result
      }
  }

  companion object {
    public fun actionThirdPartyTransferToApsLayoutTransaction(operation: String): NavDirections =
        ActionThirdPartyTransferToApsLayoutTransaction(operation)
  }
}
