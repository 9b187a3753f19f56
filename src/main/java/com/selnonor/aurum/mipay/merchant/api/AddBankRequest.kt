/*
 * Mutable bag of three nullable strings, all null until assigned.
 */
package com.selnonor.aurum.mipay.merchant.api

class AddBankRequest {
    var bankName: String? = null
    var accountNo: String? = null
    var bankPin: String? = null
}
