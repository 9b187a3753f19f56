/*
 * Builds the NavDirections for three navigation actions that leave the home destination, and the
 * private constructor leaves the companion factories as the only way to get them. Two of the
 * actions carry no arguments, while the transaction action packs its operation string into a
 * Bundle.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class HomeFragmentDirections private constructor() {
    private data class ActionHomeToApsLayoutTransaction(val operation: String) : NavDirections {
        override val actionId: Int = R.id.action_home_to_apsLayoutTransaction

        /**
         * A new Bundle is built on every read, and the key "operation" has to match the argument
         * name that the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("operation", this.operation)
            return result
        }
    }

    companion object {
        fun actionHomeToApsLayoutTransaction(operation: String): NavDirections =
            ActionHomeToApsLayoutTransaction(operation)

        fun actionHomeToBankTransactionPin32(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_bankTransactionPin32)

        fun actionHomeToScanQrCode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_scanQrCode)
    }
}
