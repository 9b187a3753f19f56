/*
 * Data class for one transaction row. Every field has a default, so RecentTxn() builds with amount
 * 0.0 and every other field null.
 */
package com.selnonor.aurum.mipay.merchant.models

data class RecentTxn(
    var amount: Double = 0.0,
    var amountStatus: String? = null,
    var transactionType: String? = null,
    var status: String? = null,
    var date: String? = null,
    var transactionId: String? = null,
    var transactionNumber: String? = null,
    var paymentMode: String? = null,
    var description: String? = null,
    var info: String? = null,
    var customerMobile: String? = null,
    var requestId: String? = null
)
