/*
 * Data class of a nullable id and name; equality compares both.
 */
package com.selnonor.aurum.mipay.merchant.models

data class FirmTypes(
    var id: Int? = null,
    var name: String? = null
)
