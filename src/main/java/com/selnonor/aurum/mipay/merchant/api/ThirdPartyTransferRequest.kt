/*
 * Transfer fields: card ids, card details, otp and reference number as nullable strings,
 * currencyId as an Int, and isPinNeeded defaulting to false.
 */
package com.selnonor.aurum.mipay.merchant.api

class ThirdPartyTransferRequest {
    var sourceApsCardId: String? = null

    var destinationApsCardNo: String? = null

    var cardno: String? = null

    var amount: String? = null

    var cardExpiry: String? = null

    var cvv: String? = null

    var pin: String? = null

    var orginalRetrivalReferenceNumber: String? = null

    var otp: String? = null

    var userId: String? = null

    var userType: String? = null

    var currencyId: Int? = null

    var isPinNeeded: Boolean = false
}
