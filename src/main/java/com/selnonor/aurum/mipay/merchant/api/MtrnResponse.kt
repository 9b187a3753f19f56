/*
 * Reference number plus basic customer details, keyed "customer" and "referenceNo" in JSON.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class MtrnResponse(
    @SerializedName("customer") var basicCustomer: BasicCustomerDetails? = null,
    @SerializedName("referenceNo") var refNo: String? = null
)
