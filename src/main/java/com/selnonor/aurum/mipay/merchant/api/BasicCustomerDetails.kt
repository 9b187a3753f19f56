/*
 * Maps a customer profile from JSON with Gson: names, identity details, nationality, country of
 * residence, language, proof documents and a profile picture, plus the inherited count, message
 * and code.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 * customerId and custId are filled from separate keys, and the email key fills mail. Only
 * constructor properties take part in equals, hashCode, toString and copy, so the inherited base
 * fields are ignored there.
 */
data class BasicCustomerDetails(

    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("id")
    var custId: Int? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("middleName")
    var middleName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var mail: String? = null,
    @SerializedName("fatherName")
    var fatherName: String? = null,
    @SerializedName("tazkiraNumber")
    var tazkiraNumber: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("nationality")
    var nationality: Nationality? = null,
    @SerializedName("countryOfResidence")
    var countryOfResidence: Country? = null,
    @SerializedName("language")
    var language: Languages? = null,
    @SerializedName("proofs")
    var proofs: ArrayList<Proofs>? = null,
    @SerializedName("profilePicture")
    var profilePicture: Proofs? = null,
    @SerializedName("phone")
    var phone: String? = null

) : BaseResponse()
