/*
 * Holds a project's name, currency, total amount, distribution date, location and payment modality
 * as Gson-mapped fields. Amounts and dates stay as strings, and every value but the id is
 * nullable.
 */
package com.selnonor.aurum.mipay.merchant.dcms.models

import com.google.gson.annotations.SerializedName

data class Project(

    @SerializedName("id")
    var projectId:String="",

    @SerializedName("projectName")
    var projectName:String?=null,

    @SerializedName("currency")
    var currency:String?=null,

    @SerializedName("loaRef")
    var loaRef:String?=null,

    @SerializedName("totalAmount")
    var totalAmount:String?=null,

    @SerializedName("distributionDate")
    var distributionDate:String?=null,

    @SerializedName("province")
    var province:String?=null,

    @SerializedName("city")
    var city:String?=null,

    @SerializedName("paymentModality")
    var paymentModality:String?=null,

    @SerializedName("active")
    var active:Boolean?=null,

    @SerializedName("completed")
    var completed:Boolean?=null
)
{
    /**
     * Kept in the body, so data-class equality and copy ignore it; Gson maps it by its own name.
     */
    var distributionId: String?=null
}
