/*
 * Wraps any object in an EncryptedRequest by serializing it to JSON with Gson and encrypting it.
 * Responses are reversed by rebuilding a helper from the IV carried in the request.
 */
package com.selnonor.aurum.mipay.merchant.repository

import android.util.Log
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.encryption.EncryptHelper

class EncryptRepo {

    fun getEncryptedRequest(content: Any): EncryptedRequest {
        val encryptHelper = EncryptHelper()
        // The IV text comes from the same helper that encrypts, so the pair sent together matches
        // what decryption needs.
        val ivText = encryptHelper.ivText
        val plainText = Gson().toJson(content)
        val encrypted = encryptHelper.encrypt(plainText)
        val encryptedRequest = EncryptedRequest(ivText, encrypted)
        Log.e("ENCRYPTED", Gson().toJson(encryptedRequest))
        return encryptedRequest
    }

    fun <T> getDecryptedResponse(
        encryptedRequest: EncryptedRequest,
        clazz: Class<T>
    ): T? {
        // Any failure in decryption or parsing returns null instead of throwing, so callers must
        // null-check.
        return try {
            // mlabs carries the IV the payload was encrypted with
            val decryptHelper = EncryptHelper(encryptedRequest.mlabs)
            val decryptData = decryptHelper.decrypt(encryptedRequest.info)
            Gson().fromJson(decryptData, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
