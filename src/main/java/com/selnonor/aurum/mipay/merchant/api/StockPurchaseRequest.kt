/*
 * Holds amount as a Double and requestAmount as a String side by side; currency is an Int and the
 * rest are strings.
 */
package com.selnonor.aurum.mipay.merchant.api

class StockPurchaseRequest {
    var amount: Double? = null

    var requestAmount: String? = null

    var refNo: String? = null

    var pin: String? = null

    var accountNo: String? = null

    var description: String? = null

    var userId: String? = null

    var agentId: String? = null

    var currency: Int? = null
}
