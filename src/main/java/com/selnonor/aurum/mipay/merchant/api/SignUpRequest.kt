/*
 * Registration fields: personal details and dob are nullable strings, while gender, language,
 * nationality and country are nullable Ints whose meaning this class does not define. All start
 * null.
 */
package com.selnonor.aurum.mipay.merchant.api

class SignUpRequest {
    var firstName: String? = null

    var lastName: String? = null

    var fathersName: String? = null

    var email: String? = null

    var password: String? = null

    var phone: String? = null

    var tazkiraNumber: String? = null

    var dob: String? = null

    var info: String? = null

    var custId: String? = null

    var gender: Int? = null

    var language: Int? = null

    var nationality: Int? = null

    var country: Int? = null
}
