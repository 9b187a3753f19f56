/*
 * Groups three sets of user-type strings: one-letter codes, plain role words, and names mostly
 * prefixed with USER_. isAgent in UtilFunctions checks the stored profile against AGENT_TYPE.
 */
package com.selnonor.aurum.mipay.merchant.utils

object USER_TYPE {

    const val AGENT = "A"
    const val CUSTOMER = "C"
    const val CORPORATE = "O"
    const val MERCHANT = "M"

    const val AGENT_TYPE = "AGENT"
    const val MERCHANT_TYPE = "MERCHANT"
    const val SUBAGENT_TYPE = "SUBAGENT"

    const val USER_AGENT = "USER_AGENT"
    /**
     * Unlike the other USER_ constants, USER_CUSTOMER and USER_CORPORATE carry no USER_ prefix in
     * their values.
     */
    const val USER_CUSTOMER = "CUSTOMER"
    const val USER_CORPORATE = "CORPORATE"
    const val USER_MERCHANT = "USER_MERCHANT"
    const val USER_SUBAGENT = "USER_SUBAGENT"
}
