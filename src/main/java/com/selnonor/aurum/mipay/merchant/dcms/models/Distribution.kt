/*
 * Models a project distribution and its beneficiaries for Gson, with active and completed flags.
 */
package com.selnonor.aurum.mipay.merchant.dcms.models

import com.google.gson.annotations.SerializedName

data class Distribution(

    @SerializedName("id")
    var distributionId:String="",

    @SerializedName("project")
    var project: Project?=null,

    @SerializedName("active")
    var active:Boolean?=null,

    @SerializedName("completed")
    var completed:Boolean?=null
)
{
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
     */
    @SerializedName("benificiaries")
    var beneficiaries: List<Beneficiary> = listOf()

    var reportImageUri:String?=null

    /**
     * Defaults to false; Gson maps it under its field name.
     */
    var isLoading:Boolean=false
}
