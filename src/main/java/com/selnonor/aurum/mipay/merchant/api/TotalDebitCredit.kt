/*
 * Holds the credit, debit and today's debit totals read from JSON; each starts at 0.0 but is
 * nullable.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class TotalDebitCredit(
    @SerializedName("totalCredit") var totalCredit: Double? = 0.0,
    @SerializedName("totalDebit") var totalDebit: Double? = 0.0,
    @SerializedName("todayDebit") var todayDebit: Double? = 0.0
)
