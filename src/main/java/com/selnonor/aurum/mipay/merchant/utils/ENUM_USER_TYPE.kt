/*
 * Integer user types from 1 to 7, from agents and merchants through to customers.
 */
package com.selnonor.aurum.mipay.merchant.utils

object ENUM_USER_TYPE {
    const val AGENT = 1
    const val SUBAGENT = 2
    const val MERCHANT = 3
    const val USER_AGENT = 4
    const val USER_SUBAGENT = 5
    const val USER_MERCHANT = 6
    const val CUSTOMER = 7



}
