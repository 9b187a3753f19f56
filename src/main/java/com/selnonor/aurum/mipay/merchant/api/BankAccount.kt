/*
 * Gson model of one bank account, whose three nullable string fields BankAccountsResponse returns
 * in a list.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("bankId")
    var bankId: String? = null,
    @SerializedName("accountNo")
    var accountNo: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
) : TransactionClass()
