/*
 * Gson response model whose "response" field starts as a new BankAccount().
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class AddBankAccountsResponse(
    @SerializedName("response")
var response: BankAccount? = BankAccount()
):BaseResponse()
