/*
 * Three nullable strings: a login id plus the old and new password.
 */
package com.selnonor.aurum.mipay.merchant.api

class ChangePwdRequest {
    var loginId: String? = null

    var oldPassword: String? = null

    var newPassword: String? = null
}
