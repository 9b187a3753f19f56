/*
 * Lowercase customer kinds: individual or corporate.
 */
package com.selnonor.aurum.mipay.merchant.utils

object CustomerType  {
    const val INDIVIDUAL = "individual"
    const val CORPORATE = "corporate"
}
