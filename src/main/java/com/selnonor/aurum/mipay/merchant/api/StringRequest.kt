/*
 * Wraps one value named string together with a deviceId, both nullable.
 */
package com.selnonor.aurum.mipay.merchant.api

class StringRequest {
    var string: String? = null

    var deviceId: String? = null
}
