/*
 * The two kinds of charge: a percentage or a fixed amount.
 */
package com.selnonor.aurum.mipay.merchant.utils

object CHARGES {
    const val PERCENT = "PERCENT"
    const val FIXED = "FIXED"
}
