/*
 * Result strings for a balance check, one for success and one for failure.
 */
package com.selnonor.aurum.mipay.merchant.utils

object CHECK_BALANCE_STATUS {
    const val SUCCESS = "CHECK_BALANCE_STATUS_SUCCESS"
    const val FAILURE = "CHECK_BALANCE_STATUS_FAILURE"
}
