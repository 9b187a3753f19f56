/*
 * Card details as nullable strings, with amount and currency as nullable integers; every field
 * starts null.
 */
package com.selnonor.aurum.mipay.merchant.api

class AddCardRequest {
    var userId: String? = null

    var cardName: String? = null

    var panAccountNumber: String? = null

    var pin: String? = null

    var cvv: String? = null

    var expiryDate: String? = null

    var userType: String? = null

    var amount: Int? = null

    var currency: Int? = null
}
