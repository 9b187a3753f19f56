package com.selnonor.aurum.mipay.merchant.encryption

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with the key below, shared with the server. EncryptHelper() draws a fresh
 * 16-byte IV for one message (ivText, sent as "mlabs"); EncryptHelper(iv) decrypts a message sent
 * with that IV. IV and ciphertext travel as Base64 text.
 */
class EncryptHelper(iv: String? = null) {

    /**
     * With no IV given, 16 random bytes, the AES block size that CBC needs; otherwise the Base64
     * text is decoded as-is and must also give 16 bytes.
     */
    private val iv: ByteArray =
        if (iv == null) ByteArray(16).also { SecureRandom().nextBytes(it) } else Base64.decode(iv, Base64.NO_WRAP)

    val ivText: String = Base64.encodeToString(this.iv, Base64.NO_WRAP)

    fun encrypt(plainText: String): String {
        // A new Cipher on every call, so encrypt and decrypt keep no cipher state between
        // messages.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The UTF-8 byte length of KEY picks the AES key size and must be 16, 24 or 32.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(iv))
        // Kotlin's toByteArray() and String(bytes) both use UTF-8, so text round-trips through
        // encrypt and decrypt.
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String?): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(iv))
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)))
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY = "mL4bs9QeT7vXcR2nWk8ZpF3hJ6yD1sGa"
    }
}
