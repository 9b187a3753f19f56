/*
 * Builds the NavDirections for the two navigation actions that leave the add-money-to-wallet
 * screen. Callers can get them only through the companion factory functions, because the outer
 * constructor and the argument-carrying data class are both private. One action carries an
 * operation string in its argument Bundle; the other carries none.
 */
package com.selnonor.aurum.mipay.merchant.fragments.addmoney

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class AddMoneyToWalletFragmentDirections private constructor() {
  private data class ActionAddMoneyToWalletToApsLayoutTransaction(
    public val operation: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addMoneyToWallet_to_apsLayoutTransaction

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key "operation" must match the argument name the destination reads, and a new Bundle
        // is built each time arguments is read.
        result.putString("operation", this@ActionAddMoneyToWalletToApsLayoutTransaction.operation)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionAddMoneyToWalletToApsLayoutTransaction(operation: String): NavDirections =
        ActionAddMoneyToWalletToApsLayoutTransaction(operation)

    /**
     * ActionOnlyNavDirections is enough here because this action passes no arguments.
     */
    @CheckResult
    public fun actionAddMoneyToWalletToBankTransactionPin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addMoneyToWallet_to_bankTransactionPin)
  }
}
