/*
 * Builds the navigation directions from the receiver info screen to the money transfer receipt
 * screen.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ReceiverInfoFragmentDirections private constructor() {

     companion object {
        fun actionReceiverInfoToReceiptMoneyTransfer() : NavDirections{
            // Action-only directions carry no arguments, just the action id.
            return ActionOnlyNavDirections(R.id.action_receiverInfo_to_receiptMoneyTransfer)
        }
    }

}
