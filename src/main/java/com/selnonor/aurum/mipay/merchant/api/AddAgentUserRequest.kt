/*
 * Mutable holder of agent-user fields with null defaults; gender and agentRoleId are integers, the
 * rest strings.
 */
package com.selnonor.aurum.mipay.merchant.api

class AddAgentUserRequest {
    var email: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var password: String? = null

    var phone: String? = null

    var agentId: String? = null

    var subAgentId: String? = null

    var merchantId: String? = null

    var gender: Int? = null

    var agentRoleId: Int? = null
}
