/*
 * Role names for administrator, maker and checker.
 */
package com.selnonor.aurum.mipay.merchant.utils

object ROLE_TYPES {
    const val ADMIN = "ADMIN"
    const val MAKER = "MAKER"
    const val CHECKER = "CHECKER"
}
