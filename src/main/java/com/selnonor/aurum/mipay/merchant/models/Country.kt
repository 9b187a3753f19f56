/*
 * Data class pairing a required integer id with a nullable name.
 */
package com.selnonor.aurum.mipay.merchant.models

data class Country(
    var id: Int,
    var countryName: String? = null
)
