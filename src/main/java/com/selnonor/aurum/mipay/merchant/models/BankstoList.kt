/*
 * Pairs a bank id and name with an image string.
 */
package com.selnonor.aurum.mipay.merchant.models

/**
 * All three fields are non-null and required, with no Gson annotations.
 */
data class BankstoList(var id :String,var bankName : String, var bankImage : String) {
}
