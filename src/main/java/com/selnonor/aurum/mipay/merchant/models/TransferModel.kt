/*
 * Holds transfer fields as mutable strings, each defaulting to empty.
 */
package com.selnonor.aurum.mipay.merchant.models

class TransferModel {
    var amount = ""

    var txnType = ""

    var mode = ""

    var cardNumber = ""

    var paymentMode = ""

}
