/*
 * Data class of bill details; every value, including billAmount and billDate, is a nullable string
 * defaulting to null.
 */
package com.selnonor.aurum.mipay.merchant.api

data class BreshnaBill(
    var accountNo: String? = null,
    var name: String? = null,
    var billAmount: String? = null,
    var errorMessage: String? = null,
    var billDate: String? = null,
    var address: String? = null
)
