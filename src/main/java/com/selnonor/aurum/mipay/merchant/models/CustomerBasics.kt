/*
 * Mutable holder of a customer's name, wallet number, type and picture, all nullable.
 */
package com.selnonor.aurum.mipay.merchant.models

class CustomerBasics {
    var name: String? = null

    var walletNo: String? = null

    var userType: String? = null

    var profilePicture: String? = null
}
