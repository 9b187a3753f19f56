/*
 * Holds one proof image record whose properties Gson maps from and to the JSON keys of the same
 * names.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON stays null after parsing.
 */
data class Proofs(

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("idType")
        var idType: String? = null,

        @SerializedName("imageName")
        var imageName: String? = null,

        @SerializedName("imageExtension")
        var imageExtension: String? = null,

        @SerializedName("base64String")
        var base64String: String? = null,

        @SerializedName("imageUrl")
        var imageUrl: String? = null
)
