/*
 * Text labels that tell who a cash-out is for: self or customer.
 */
package com.selnonor.aurum.mipay.merchant.utils

object CASHOUT_MODE {
    const val SELF = "SELF CASHOUT"
    const val CUSTOMER = "CUSTOMER CASHOUT"
}
