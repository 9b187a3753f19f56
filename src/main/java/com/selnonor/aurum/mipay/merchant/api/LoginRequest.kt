/*
 * Username, password and type strings, each null until set.
 */
package com.selnonor.aurum.mipay.merchant.api

class LoginRequest {
    var username: String? = null

    var password: String? = null

    var type: String? = null
}
