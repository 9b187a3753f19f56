/*
 * Adds the TotalDebitCredit found under the JSON "response" key to what BaseResponse carries.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class TotalDebitCreditResponse(@SerializedName("response")var response: TotalDebitCredit): BaseResponse()
