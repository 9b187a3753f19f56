/*
 * Operation names sent as string values.
 */
package com.selnonor.aurum.mipay.merchant.utils

object OPERATION_VALUES {
    const val ADD_MONEY ="ADD_MONEY"
    const val CASH_IN = "CASH_IN"
    const val CASH_OUT  ="CASH_OUT"
    const val PAYMENT  ="PAYMENT"
    const val PUSH_MONEY ="PUSH_MONEY"
    /**
     * The value "RECHARGE_PAYMENT" differs from the constant name, so compare with the constant,
     * not with a literal "RECHARGE".
     */
    const val RECHARGE = "RECHARGE_PAYMENT"
    const val THIRD_PARTY ="THIRD_PARTY"
    const val ADDCARD="ADDCARD"
    const val CHECK_BALANCE ="CHECK_BALANCE"
    const val WALLET_TO_WALLET ="WALLET_TO_WALLET"
}
