/*
 * Email, otp, type and new password, all nullable strings.
 */
package com.selnonor.aurum.mipay.merchant.api

class ResetPwdRequest {
    var email: String? = null

    var otp: String? = null

    var type: String? = null

    var password: String? = null
}
