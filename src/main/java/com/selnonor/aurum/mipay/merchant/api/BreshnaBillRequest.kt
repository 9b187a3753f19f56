/*
 * Bill payment fields with null defaults; amount is a Double while accountNo, payDate and the rest
 * are strings.
 */
package com.selnonor.aurum.mipay.merchant.api

class BreshnaBillRequest {
    var amount: Double? = null

    var userId: String? = null

    var userType: String? = null

    var walletNo: String? = null

    var transactionPin: String? = null

    var serviceName: String? = null

    var payDate: String? = null

    var accountNo: String? = null

    var customerMobile: String? = null

    var customerName: String? = null
}
