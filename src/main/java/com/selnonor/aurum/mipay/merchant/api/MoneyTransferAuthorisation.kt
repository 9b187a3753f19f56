/*
 * Reference number and user fields as strings, with currency and statusId as nullable integers.
 */
package com.selnonor.aurum.mipay.merchant.api

class MoneyTransferAuthorisation {
    var referenceNo: String? = null

    var userId: String? = null

    var loginId: String? = null

    var userType: String? = null

    var currency: Int? = null

    var statusId: Int? = null
}
