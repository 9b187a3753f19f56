/*
 * Numeric authorisation states, their matching status strings, and the name of the HTTP
 * authorisation header.
 */
package com.selnonor.aurum.mipay.merchant.utils

object Authorisation_status {
    /**
     * The codes run from 1 to 5, and each has a STATUS_ string below.
     */
    const val AUTHORIZED=1
    const val RECEIVER_AUTHORIZED=2
    const val COMPLETED=3
    const val CANCELED=4
    const val PENDING=5
    const val AUTHORIZATION_HEADER_TXT="Authorization"

    const val STATUS_AUTHORISED="AUTHORIZED"
    const val STATUS_COMPLETED="COMPLETED"
    const val STATUS_CANCELED="CANCELED"
    const val STATUS_PENDING="PENDING"
    const val STATUS_RECEIVER_AUTHORIZED="RECEIVER_AUTHORIZED"

}
