/*
 * Mutable pair of username and password carried as one request value.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

data class LoginRequest(
    var username: String,
    var password: String
)
