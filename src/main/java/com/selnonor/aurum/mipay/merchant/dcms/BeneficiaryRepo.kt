/*
 * Wraps four remote calls made through the service returned by DcmsApiClient.dcmsApi():
 * beneficiary search, token verification, marking a payment and login. Each suspend method moves
 * to the IO dispatcher, makes one request and copies a single response field into a local that it
 * returns once the context ends. IOException and HttpException are printed and swallowed, so
 * callers get a fallback value (null, false or an empty string) instead; any other exception
 * propagates. No state is kept between calls.
 */
package com.selnonor.aurum.mipay.merchant.dcms

import com.selnonor.aurum.mipay.merchant.dcms.api.DcmsApiClient
import com.selnonor.aurum.mipay.merchant.dcms.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.dcms.api.TokenVerifyRequest
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class BeneficiaryRepo {

    suspend fun searchBeneficiaryOnline(bearerToken: String, searchQuery: String): Beneficiary? {
        // Stays null if the request throws IOException or HttpException.
        var beneficiary: Beneficiary? = null
        withContext(Dispatchers.IO) {
            try {
                val dcmsApi = DcmsApiClient.dcmsApi()
                val response = dcmsApi.searchToken(bearerToken, searchQuery)
                beneficiary = response.beneficiary
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: HttpException) {
                e.printStackTrace()
            }
        }

        return beneficiary
    }

    suspend fun verifyTokenOnline(bearerToken: String, verifyRequest: TokenVerifyRequest): Boolean {
        // false means both "not verified" and "request failed", so the caller cannot tell the two
        // apart.
        var result: Boolean = false
        withContext(Dispatchers.IO) {
            try {
                val dcmsApi = DcmsApiClient.dcmsApi()
                val response = dcmsApi.verifyToken(bearerToken, verifyRequest)
                result = response.tokenVerified
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: HttpException) {
                e.printStackTrace()
            }
        }

        return result
    }

    suspend fun setPaymentStatusOnline(bearerToken: String, beneficiaryId: String): Boolean{
        // false here also covers a failed request, not only an unpaid response.
        var result: Boolean = false
        withContext(Dispatchers.IO) {
            try {
                val dcmsApi = DcmsApiClient.dcmsApi()
                val response = dcmsApi.setPayment(bearerToken, beneficiaryId)
                result = response.paid
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: HttpException) {
                e.printStackTrace()
            }
        }

        return result
    }

    suspend fun login(req: LoginRequest): String{
        // An empty string is returned when login fails with a caught exception, so callers should
        // check for it before using the value as a token.
        var result = ""
        withContext(Dispatchers.IO){
            try {
                val dcmsApi = DcmsApiClient.dcmsApi()
                val response = dcmsApi.login(req)
                result = response.token
            } catch (e: IOException){
                e.printStackTrace()
            } catch (e: HttpException){
                e.printStackTrace()
            }
        }
        return result
    }
}
