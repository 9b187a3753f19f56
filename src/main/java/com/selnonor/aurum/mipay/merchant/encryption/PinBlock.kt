package com.selnonor.aurum.mipay.merchant.encryption

/**
 * ISO 9564 format 0 (clear) PIN block of the MTRN, with the receiver's phone as the account number.
 * PIN field: "0", the PIN length (one hex digit), the PIN digits, "F" up to 16 digits.
 * Account field: "0000" and the 12 rightmost digits of the phone without its last (check) digit,
 * left-padded with zeros (a 9-digit phone gives "0000" + "0000" + its first 8 digits).
 * The block is the two fields XORed, as 16 uppercase hex digits.
 */
object PinBlock {

    fun encode(mtrn: String, phone: String): String {
        // For MTRN "1234": "04" + "1234" + ten "F"s. The MTRN must be at most 14 digits, or the
        // field grows past 16.
        val pinField = ("0" + mtrn.length.toString(16) + mtrn).padEnd(16, 'F')
        val panField = "0000" + phone.dropLast(1).takeLast(12).padStart(12, '0')
        // digitToInt(16) throws on any non-hex character, so both the MTRN and the phone must be
        // digits only.
        return pinField.indices.joinToString("") {
            (pinField[it].digitToInt(16) xor panField[it].digitToInt(16)).toString(16)
        }.uppercase()
    }
}
