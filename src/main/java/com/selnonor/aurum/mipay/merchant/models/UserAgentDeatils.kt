/*
 * Data class of nullable id, name, phone and role, all defaulting to null.
 */
package com.selnonor.aurum.mipay.merchant.models

data class UserAgentDeatils(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var agentRole: String? = null
)
