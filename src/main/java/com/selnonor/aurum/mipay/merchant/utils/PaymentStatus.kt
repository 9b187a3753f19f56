/*
 * Payment, transaction-direction and recharge status strings.
 */
package com.selnonor.aurum.mipay.merchant.utils

object PaymentStatus {

    /**
     * SUCCESS holds the same string as RECHARGE_SUCCESS, so the two can't be told apart by value.
     */
    const val SUCCESS = "SUCCESS"
    const val FAILURE = "FAILED"
    const val INPROGRESS = "INPROCESS"
    const val CREDIT = "CREDIT"
    const val DEBIT = "DEBIT"
    const val CHECK_STATUS = "CHECK STATUS"
    const val PAYMENT_SUCCESS="PAYMENT_SUCCESS"
    const val PAYMENT_FAILURE="PAYMENT_FAILURE"
    const val PAYMENT_INPROGRESS="PAYMENT_INPROGRESS"

    //RECHARGE
    const val RECHARGE_SUCCESS="SUCCESS"
    const val RECHARGE_FAILURE="FAILURE"
    const val RECHARGE_INPROGRESS="INPROGRESS"
}
