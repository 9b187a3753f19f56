package com.selnonor.aurum.mipay.merchant.models

class Address {
    /**
     * Every field starts null, so an address that is not yet filled in holds nulls, not empty
     * strings.
     */
    var province: String? = null

    var district: String? = null

    var village: String? = null

    var streetNo: String? = null

    var houseOrFlatOrBuilding: String? = null

    var postalCode: String? = null

    var countryname: String? = null

    var countryid: Int? = null

    /**
     * Validation marks shown by the shareholder list; set by the screens, not by the server.
     */
    var countryError: Boolean = false

    var provinceError: Boolean = false

    var districtError: Boolean = false

    var villageError: Boolean = false

    var streetError: Boolean = false

    var houseNumberError: Boolean = false

    var postalCodeError: Boolean = false
}
