/*
 * Gson request body with a service name, a from/to date range and an account number, all null
 * until assigned.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class TransactionHistoryRequest {
    @SerializedName("serviceName")
    var serviceName: String? = null

    @SerializedName("fromDate")
    var fromDate: String? = null

    @SerializedName("toDate")
    var toDate: String? = null

    @SerializedName("accountNo")
    var accountNo: String? = null
}
