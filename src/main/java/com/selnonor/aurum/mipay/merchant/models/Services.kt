/*
 * Data class holding one nullable service name; equality compares that name.
 */
package com.selnonor.aurum.mipay.merchant.models

data class Services(
    val serviceName: String?
)
