/*
 * Email and otp strings, both null until assigned.
 */
package com.selnonor.aurum.mipay.merchant.api

class EmailRequest {
    var email: String? = null

    var otp: String? = null
}
