/*
 * Gson model whose "response" lists BankAccount entries, and stays an empty list when the key is
 * absent.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class BankAccountsResponse(
    @SerializedName("response")
    var response: ArrayList<BankAccount> = arrayListOf(),
) : BaseResponse()
