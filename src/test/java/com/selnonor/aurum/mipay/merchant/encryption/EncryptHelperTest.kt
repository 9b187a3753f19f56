/*
 * Checks that an EncryptHelper message decrypts with the IV of the helper that encrypted it. It
 * also checks that two helpers draw different IVs, so equal plaintexts give different ciphertexts.
 */
package com.selnonor.aurum.mipay.merchant.encryption

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptHelperTest {

    private val json = """{"username":"agent1","password":"secret","type":"A"}"""

    @Test
    fun decryptsWithTheIvItWasSentWith() {
        val sender = EncryptHelper()
        val cipherText = sender.encrypt(json)

        assertNotEquals(json, cipherText)
        assertEquals(json, EncryptHelper(sender.ivText).decrypt(cipherText))
    }

    @Test
    fun eachMessageGetsItsOwnIv() {
        val first = EncryptHelper()
        val second = EncryptHelper()

        assertNotEquals(first.ivText, second.ivText)
        assertNotEquals(first.encrypt(json), second.encrypt(json))
        // Decrypting with the other helper's IV must not give the plaintext back.
        assertNotEquals(json, EncryptHelper(second.ivText).decrypt(first.encrypt(json)))
    }
}
