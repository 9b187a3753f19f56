/*
 * Card and bank identifiers sit side by side, all nullable; currency is an Int and isPinNeeded
 * defaults to false.
 */
package com.selnonor.aurum.mipay.merchant.api

class CheckBalanceRequest {
    var apsCardId: String? = null

    var bankId: String? = null

    var cardno: String? = null

    var expiryDate: String? = null

    var cvv: String? = null

    var pin: String? = null

    var currency: Int? = null

    var isPinNeeded: Boolean = false
}
