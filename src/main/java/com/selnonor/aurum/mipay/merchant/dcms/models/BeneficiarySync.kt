/*
 * Holds one beneficiary's token-verification and payment status with their dates, for Gson
 * mapping.
 */
package com.selnonor.aurum.mipay.merchant.dcms.models

import com.google.gson.annotations.SerializedName

data class BeneficiarySync(

    @SerializedName("benificiaryId")
    var beneficiaryId: String,

    @SerializedName("tokenVerified")
    var tokenVerified: Boolean,

    @SerializedName("paid")
    var paid: Boolean,

    var tokenVerifiedDate: String,

    var paidDate:String

)
