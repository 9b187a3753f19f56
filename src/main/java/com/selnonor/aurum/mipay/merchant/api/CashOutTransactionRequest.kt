/*
 * Cash-out fields, all nullable with null defaults; amount is a string and currencyId an Int.
 * Wallet, card, account and otp fields sit in one object, so a caller sets only the subset it uses
 * and the rest stay null.
 */
package com.selnonor.aurum.mipay.merchant.api

class CashOutTransactionRequest {
    var modeOfPayment: String? = null

    var amount: String? = null

    var customerWalletNo: String? = null

    var walletNo: String? = null

    var userId: String? = null

    var userType: String? = null

    var apsCardNo: String? = null

    var cvv: String? = null

    var cardExpiry: String? = null

    var cardPin: String? = null

    var accountNo: String? = null

    var pin: String? = null

    var orginalRetrivalReferenceNumber: String? = null

    var otp: String? = null

    var agentWallet: String? = null

    var currencyId: Int? = null
}
