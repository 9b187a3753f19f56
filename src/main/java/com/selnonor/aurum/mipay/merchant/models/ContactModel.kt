/*
 * Mutable holder for a contact's id, name and number, all nullable.
 */
package com.selnonor.aurum.mipay.merchant.models

class ContactModel {
    var id: String? = null

    var name: String? = null

    var number: String? = null
}
