/*
 * Payment reply: the paid flag plus the inherited status code and message.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName

data class PayResponse(
  @SerializedName("paid")  var paid: Boolean
): BaseResponse()
