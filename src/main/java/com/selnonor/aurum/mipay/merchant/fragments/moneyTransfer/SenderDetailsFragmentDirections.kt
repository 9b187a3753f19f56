/*
 * Builds the navigation action from sender details to amount info, which carries the sender
 * details string.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class SenderDetailsFragmentDirections private constructor() {
    private data class ActionSenderDetailsToAmountInfo(val senderDetails: String) : NavDirections {
        override val actionId: Int = R.id.action_senderDetails_to_amountInfo

        /**
         * A new Bundle is built on every read and holds the string under the key "senderDetails".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("senderDetails", this.senderDetails)
            return result
        }
    }

    companion object {
        /**
         * This is the only public way to get the action, because the action class is private.
         */
        fun actionSenderDetailsToAmountInfo(senderDetails: String): NavDirections = ActionSenderDetailsToAmountInfo(senderDetails)
    }
}
