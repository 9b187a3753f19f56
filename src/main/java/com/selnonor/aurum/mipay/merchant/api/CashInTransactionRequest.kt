/*
 * Mutable cash-in fields; amount and totalAmount are strings, while currency is an Int.
 * isPinNeeded is the only non-nullable field and defaults to false, so it has a value even when
 * nothing sets it.
 */
package com.selnonor.aurum.mipay.merchant.api

class CashInTransactionRequest {
    var modeOfPayment: String? = null

    var amount: String? = null

    var totalAmount: String? = null

    var currency: Int? = null

    var customerWallet: String? = null

    var cardno: String? = null

    var cardExpiry: String? = null

    var cvv: String? = null

    var pin: String? = null

    var transferPin: String? = null

    var accountNo: String? = null

    var userId: String? = null

    var userType: String? = null

    var walletNo: String? = null

    var isPinNeeded: Boolean = false
}
