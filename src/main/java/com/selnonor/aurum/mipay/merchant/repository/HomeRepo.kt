package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BillStatusCheckResponse
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillRequest
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and never throws to the caller. Failures are printed or logged,
 * and the method returns a default-constructed response instead.
 */
class HomeRepo {

    /**
     * A failed request, a failed decryption or a null decrypted reply all return a blank
     * BillStatusCheckResponse.
     */
    suspend fun breshnaBillPayment(req: BreshnaBillRequest, token: String): BillStatusCheckResponse {
        var resp = BillStatusCheckResponse()
        withContext(Dispatchers.IO) {
            try {
                // A new EncryptRepo is created per call, and the same instance both encrypts the
                // request and decrypts its reply.
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(req)
                val breshnaResponse = ApiClient.homeApi().breshnaBillPayment(token, request)
                val response = encryptionTool.getDecryptedResponse(breshnaResponse, BillStatusCheckResponse::class.java)
                response?.let {
                    resp = it
                }
            } catch (e: Exception) {
                // Only the message is printed here, not the stack trace.
                println(e.message)
            }
        }
        return resp
    }

    suspend fun cashInBankTransfer(cashInTransactionRequest: CashInTransactionRequest, token: String): BaseResponse {
        var cashInResponse = BaseResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(cashInTransactionRequest)
                val cashInTransfer = ApiClient.homeApi().cashInBankTransfer(token, request)

                val cashInResponseTemp = encryptionTool.getDecryptedResponse(
                        cashInTransfer,
                        StringResponse::class.java
                )

                // Only a successful reply (code 100) replaces the default response
                cashInResponseTemp?.let {
                    // Any non-100 reply, even one that decrypted correctly, is dropped. The caller
                    // then gets a blank BaseResponse and cannot see the server's code or message.
                    if (it.code == 100)
                        cashInResponse = it
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashInResponse
    }

    /**
     * This call sends the request unencrypted and keeps any non-null reply whatever its code. That
     * differs from cashInBankTransfer, which encrypts the request and keeps only code 100.
     */
    suspend fun cashInTransfer(cashInTransactionRequest: CashInTransactionRequest, token: String): BaseResponse {
        var cashInResponse = BaseResponse()
        withContext(Dispatchers.IO) {
            try {
                val cashInResponseTemp = ApiClient.homeApi().cashInTransfer(token, cashInTransactionRequest)
                cashInResponseTemp?.let {
                    cashInResponse = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashInResponse
    }

    /**
     * Unlike the other methods, this returns null when decryption yields null. A thrown exception
     * leaves the blank StringResponse() in place, so callers must handle both null and an empty
     * object.
     */
    suspend fun cashOutBankTransfer(cashOutTransactionRequest: CashOutTransactionRequest, token: String): StringResponse? {
        var cashOutResponse: StringResponse? = StringResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(cashOutTransactionRequest)
                val cashOutTransfer = ApiClient.homeApi().cashOutBankTransfer(token, request)

                cashOutResponse = encryptionTool.getDecryptedResponse(cashOutTransfer, StringResponse::class.java)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashOutResponse
    }

    /**
     * Returns whatever the API call gives, which may be null, and returns the blank default only
     * when the call throws.
     */
    suspend fun cashOutTransfer(cashOutTransactionRequest: CashOutTransactionRequest, token: String): StringResponse? {
        var cashOutResponse: StringResponse? = StringResponse()
        withContext(Dispatchers.IO) {
            try {
                cashOutResponse = ApiClient.homeApi().cashOutTransfer(token, cashOutTransactionRequest)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashOutResponse
    }

    suspend fun cashoutOtp(otpRequest: OtpRequest, token: String): OtpResponse {
        var cashoutOtpRespnse = OtpResponse()
        withContext(Dispatchers.IO) {
            try {
                val encryptionTool = EncryptRepo()
                val request = encryptionTool.getEncryptedRequest(otpRequest)
                // This goes through bankApi(), while the other calls in this class go through
                // homeApi().
                val cashOutOtpResponse = ApiClient.bankApi().cashoutOtp(token, request)
                val decrypteCashOutOtpResponse = encryptionTool.getDecryptedResponse(cashOutOtpResponse, OtpResponse::class.java)

                // Only a successful reply (code 100) replaces the default response
                decrypteCashOutOtpResponse?.let {
                    if (it.code == 100)
                        cashoutOtpRespnse = it
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cashoutOtpRespnse
    }
}
