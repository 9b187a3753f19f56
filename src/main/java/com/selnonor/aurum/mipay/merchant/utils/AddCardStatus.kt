/*
 * String outcomes of an add-card operation, one for success and one for failure.
 */
package com.selnonor.aurum.mipay.merchant.utils

object AddCardStatus{
    const val ADDCARD_SUCCESS = "ADDCARD_SUCCESS"
    const val ADDCARD_FAILURE = "ADDCARD_FAILURE"
}
