/*
 * Gender values; Other is mixed case while the other two are uppercase, so exact comparisons must
 * match that case.
 */
package com.selnonor.aurum.mipay.merchant.utils

object Gender  {
    const val Male = "MALE"
    const val Female = "FEMALE"
    const val Other = "Other"
}
