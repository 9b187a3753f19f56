/*
 * Gson model describing a service by id, module and serviceName; every property is nullable.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

data class PtService(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("module")
    val module: String?,
    @SerializedName("serviceName")
    val serviceName: String?
)
