/*
 * Payment channels: wallet, APS card or bank.
 */
package com.selnonor.aurum.mipay.merchant.utils

object PaymentModes {
    const val WALLET = "WALLET"
    const val APSCARDMODE="APS"
    const val BANKMODE = "BANK"

}
