/*
 * Signatory kinds, single or joint; sigArray lists both, SINGLE first.
 */
package com.selnonor.aurum.mipay.merchant.utils

object SignatoryType {
    const val SINGLE = 1
    const val JOINT = 2

    val sigArray=listOf(SINGLE,JOINT)
}
