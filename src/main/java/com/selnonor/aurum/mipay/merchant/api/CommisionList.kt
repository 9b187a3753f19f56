/*
 * Gson model holding one commission percentage as a Double, null until set.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CommisionList(

    @field:SerializedName("commissionPercentage")
    var commissionPercentage: Double? = null
)
