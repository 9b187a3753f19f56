/*
 * Holds string codes for transaction type categories, including a combined BOTH value.
 */
package com.selnonor.aurum.mipay.merchant.utils

object TransactionTypes {

    const val APS = "APS_TO_APS"
    const val WALLET = "WALLET"
    const val BANK = "BANK_TO_BANK"
    const val BOTH = "BOTH"


}
