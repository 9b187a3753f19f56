/*
 * Completion reply: whether the distribution was marked complete, plus inherited status fields.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import com.google.gson.annotations.SerializedName

data class MarkAsCompleteResponse(
    @SerializedName("completed") val completed: Boolean
): BaseResponse()
