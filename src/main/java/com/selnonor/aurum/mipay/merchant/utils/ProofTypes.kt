/*
 * Integer codes for identity proofs and for corporate document kinds, plus an image URI key. The
 * two code groups reuse 1–3, so a value means nothing without its group.
 */
package com.selnonor.aurum.mipay.merchant.utils

object ProofTypes {
    const val NA = 3
    const val TASKIRA = 1
    const val PASSPORT = 2

    const val AISA_LICENSE = 1
    const val ADDRESS_PROOF = 2
    const val BOARD_RESOLUTION = 3
    const val DIGITAL_SIGNATURE = 4
    const val COLOR_PHOTO = 5

    const val IMAGE_URI = "image_uri"
}
