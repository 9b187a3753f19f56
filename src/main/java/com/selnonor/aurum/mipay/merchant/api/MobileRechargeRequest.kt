/*
 * Recharge fields as nullable strings; amount is text here, unlike the Double in
 * BreshnaBillRequest.
 */
package com.selnonor.aurum.mipay.merchant.api

class MobileRechargeRequest {
    var transactionPin: String? = null

    var operator: String? = null

    var walletNo: String? = null

    var amount: String? = null

    var userId: String? = null

    var userType: String? = null

    var serviceName: String? = null
}
