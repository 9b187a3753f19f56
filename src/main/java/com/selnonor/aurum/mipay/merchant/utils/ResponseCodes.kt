/*
 * Numeric server response codes. SUCCESS and LOGIN_SUCCESS share 100, and INPROGRESS and
 * CUSTOMER_EXISTS share 103.
 */
package com.selnonor.aurum.mipay.merchant.utils

object ResponseCodes {
    const val SUCCESS = 100
    const val LOGIN_SUCCESS = 100
    const val FAIL = 102
    const val INPROGRESS = 103
    const val CUSTOMER_EXISTS = 103
    const val BACKPRESSED = 99
    const val INAVLID_CRED=401
    const val SUSPENDED=451
    const val INACTIVE =405
    const val REJECTED=406
}
