package com.selnonor.aurum.mipay.merchant.api

class AddBankRequest {
    var bankName: String? = null
}
