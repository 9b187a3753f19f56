/*
 * Holds string codes for transaction directions and kinds. AUB_PUSH and AUB_PULL have the same
 * values as PUSH and PULL, so string comparisons cannot tell them apart.
 */
package com.selnonor.aurum.mipay.merchant.utils

object TransactionMode {

    const val PUSH = "PUSH"
    const val PUSH_MONEY = "PUSH_MONEY"
    const val AUB_PUSH = "PUSH"
    const val SELF_TRANSFER = "SELF_TRANSFER"

    const val PULL = "PULL"
    const val PULL_MONEY = "PULL_MONEY"
    const val AUB_PULL = "PULL"
    const val BALANCE = "BALANCE"
    const val CASH_IN = "CASH_IN"
    const val CASH_OUT = "CASH_OUT"
    const val THIRD_PARTY = "THIRD_PARTY"
}
