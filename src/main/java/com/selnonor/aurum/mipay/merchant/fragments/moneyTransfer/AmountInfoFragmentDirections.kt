/*
 * Supplies the navigation action from the amount-info screen to the receiver-info screen; the
 * action carries no arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnonor.aurum.mipay.merchant.R

class AmountInfoFragmentDirections private constructor() {
    companion object {
        fun actionAmountInfoToReceiverInfo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_amountInfo_to_receiverInfo)
    }
}
