/*
 * Carries the merchant sign-up payload as mutable properties, and each SerializedName gives the
 * JSON key for its property. Callers fill the scalar fields, the nested address, and the lists of
 * shareholder and signatory requests before the object is serialized.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName
import com.selnonor.aurum.mipay.merchant.models.Address

class SignUpMerchantRequest {
    /**
     * Most scalar fields start as null, so a field the caller never sets can be told apart from
     * one it supplied.
     */
    @SerializedName("aisaLicenseNumber")
    var aisaLicenseNumber: String? = null

    @SerializedName("contactPerson")
    var contactPerson: String? = null

    @SerializedName("countryOfIncorporation")
    var countryOfIncorporation: Int? = null

    /**
     * This field and dateOfIncorporation start as empty strings rather than null, unlike the other
     * text fields.
     */
    @SerializedName("dateOfCommencementOfBusiness")
    var dateOfCommencementOfBusiness: String? = ""

    @SerializedName("dateOfIncorporation")
    var dateOfIncorporation: String? = ""

    @SerializedName("email")
    var email: String? = null

    @SerializedName("firmType")
    var firmType: Int? = null

    @SerializedName("grossAnnualIncome")
    var grossAnnualIncome: Int? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("involvedInForeignExchangeOrMoney")
    var involvedInForeignExchangeOrMoney: Boolean? = null

    @SerializedName("involvedInGamingOrGamblingOrLottery")
    var involvedInGamingOrGamblingOrLottery: Boolean? = null

    @SerializedName("involvedInMoneyLendingOrPawning")
    var involvedInMoneyLendingOrPawning: Boolean? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("nameOfApplicant")
    var nameOfApplicant : String ?= null

    @SerializedName("contactPersonDesignation")
    var contactPersonDesignation: String? = null

    @SerializedName("netWorth")
    var netWorth: Int? = null

    @SerializedName("noOfPartners")
    var noOfPartners: Int? = null

    @SerializedName("officePhoneNumber")
    var officePhoneNumber: String? = null

    @SerializedName("parentCompany")
    var parentCompany: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("placeOfIncorporation")
    var placeOfIncorporation: String? = null

    @SerializedName("registrationNumber")
    var registrationNumber: String? = null

    /**
     * Starts as a new Address instance rather than null, so callers can fill in its fields without
     * creating one first.
     */
    @SerializedName("address")
    var address: Address? = Address()

    /**
     * The Kotlin name differs from the JSON key: this list is written under "shareHolders".
     */
    @SerializedName("shareHolders")
    var addShareHolders: ArrayList<AddShareHolderRequest> = arrayListOf()

    /**
     * Starts empty, and each added AddSignatoryRequest becomes one element of the "signatories"
     * array.
     */
    @SerializedName("signatories")
    var signatories: ArrayList<AddSignatoryRequest> = arrayListOf()

}
