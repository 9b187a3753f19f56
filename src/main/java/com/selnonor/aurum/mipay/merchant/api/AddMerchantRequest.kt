/*
 * Merchant fields, all nullable strings; commissionPercentage is held as text, not as a number.
 */
package com.selnonor.aurum.mipay.merchant.api

class AddMerchantRequest {
    var companyName: String? = null

    var commissionPercentage: String? = null

    var phone: String? = null

    var email: String? = null

    var password: String? = null

    var licenseNumber: String? = null

    var agentId: String? = null

    var subAgentId: String? = null
}
