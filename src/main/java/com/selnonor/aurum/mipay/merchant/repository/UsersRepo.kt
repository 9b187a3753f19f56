/*
 * UsersRepo runs user, merchant, fee and top-up requests against the API, moving each call onto
 * Dispatchers.IO with withContext. Most methods follow one pattern: get a fresh handle from
 * ApiClient, make a single call, and return the parsed response, or null when an exception is
 * caught and printed. The methods share no state, so they can be called in any order. Photo upload
 * first turns the content URI into a compressed JPEG in the app cache and then sends it as a
 * multipart part. The two mail methods wrap the request with EncryptRepo, send it through the
 * sign-up API, and decrypt the reply into a BooleanResponse.
 */
package com.selnonor.aurum.mipay.merchant.repository

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CommisionResponse
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopupAuthResponse
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UsersRepo {

    /**
     * A null result cannot tell a network or parsing failure apart from a missing body, because
     * any exception is swallowed and resp keeps its initial null.
     */
    suspend fun checkEmailAddress(email: String): CheckEmailResponse? {
        var resp: CheckEmailResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.usersApi()
                resp = api.checkEmail(email)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return resp
    }

    suspend fun checkPhoneIsValid(phone: String): CheckPhoneIsValidResponse? {
        var resp: CheckPhoneIsValidResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.usersApi()
                resp = api.checkPhoneValid(phone)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return resp
    }

    /**
     * Returns the server's SignUpResponse, or null if the call throws or yields no body; the token
     * is passed unchanged to the API.
     */
    suspend fun addSubAgent(token: String, addUserRequest: AddSubAgentMerchantRequest): SignUpResponse? {
        var userAdded: SignUpResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.usersApi()
                val resp = api.addSubAgent(token = token, addSubAgentReq = addUserRequest)
                if (resp != null) {
                    userAdded = resp
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return userAdded
    }

    /**
     * The image is decoded, re-encoded and compressed before upload, and a missing or undecodable
     * uri is handled as an IOException. The upload itself happens outside that first try.
     */
    suspend fun uploadPhotoProof(token: String, uri: Uri?, application: Application, customerId: Int?, proofType: Int): SignUpImageUploadResponse? {
        var resp: SignUpImageUploadResponse? = null
        withContext(Dispatchers.IO){
            // The temp file is created before the try, so the upload below still runs with this
            // file even when decoding or compression fails and it is empty or partly written.
            var compressedImageFile = File.createTempFile("Mipay-", ".jpg", application.cacheDir)
            try {
                // A null uri yields a null stream, so decodeStream gets null and returns null. A
                // null bitmap is raised as an IOException, so the catch below takes it.
                val inputStream = uri?.let { application.contentResolver.openInputStream(it) }
                val bmp = BitmapFactory.decodeStream(inputStream) ?: run {
                    inputStream?.close()
                    throw IOException("Image could not be decoded")
                }
                val os = FileOutputStream(compressedImageFile)
                // This first pass writes a JPEG at quality 10 so that Compressor has a file to
                // read. Compressor then rescales to 540x540, re-encodes at quality 40 and limits
                // the size to 500,000 bytes.
                bmp.compress(Bitmap.CompressFormat.JPEG, 10, os)
                // Compressor returns a File, and it is assigned back so that the multipart body
                // and the later delete both use its output.
                compressedImageFile = Compressor.compress(application, compressedImageFile) {
                    resolution(540, 540)
                    quality(40)
                    format(Bitmap.CompressFormat.JPEG)
                    size(500_000) // 500 kB
                }
                inputStream?.close()
                os.flush()
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // No media type is given, so the body is sent without a Content-Type of its own.
            val requestBody: RequestBody = compressedImageFile.asRequestBody()
            // The form field is named "file", and the filename comes from the temp file, for
            // example "Mipay-<random>.jpg".
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", compressedImageFile.name, requestBody)
            try {
                Log.e("customerid13212",customerId.toString())
                val api = ApiClient.usersApi()


                // customerId may be null and is passed on as is; the logged value on the line
                // above prints "null" in that case.
                resp = api.uploadProofPics(token = token, customerID = customerId, prooftype = proofType, file = body, extenstion = "png")

                Log.e("jhfjhbj",Gson().toJson(resp))
                //delete the image file after upload
                compressedImageFile.delete()
            } catch (e: Exception) {
                resp?.response=false
                resp?.code=102
                resp?.message=e.message.toString()
            }
        }
        return resp
    }

    suspend fun addMerchant(token: String, addUserRequest: AddSubAgentMerchantRequest): SignUpResponse? {
        var userAdded: SignUpResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.usersApi()
                val resp = api.addMerchant(token = token, addMerchantReq = addUserRequest)
                if (resp != null) {
                    userAdded = resp
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return userAdded
    }

    /**
     * loginId is nullable and is forwarded without a check; the result is null on any exception or
     * empty reply.
     */
    suspend fun addfeesAndCommission(token: String, loginId:String?): CommisionResponse? {
        var commisionResponse: CommisionResponse? = null
        withContext(Dispatchers.IO){
            try {
                val api = ApiClient.usersApi()
                val resp = api.addfeesAndCommission(token = token, loginId = loginId)
                if (resp != null) {
                    commisionResponse = resp
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
        return commisionResponse
    }

    /**
     * token and the request are passed by position, unlike the named arguments used above; an
     * exception leaves the result null.
     */
    suspend fun stockTopupAuthorisation(token: String, topupAuthorisationRequest: StockTopupAuthorisationRequest): StringResponse? {
        var resp: StringResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.usersApi()
                resp = api.stockTopupAuthorisation(token, topupAuthorisationRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resp
    }

    /**
     * Fetches the authorisation requests for the given wallet; any exception is printed and null
     * is returned.
     */
    suspend fun getAuthorisationRequests(token: String, wallet: String): TopupAuthResponse?  {
        var resp: TopupAuthResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.usersApi()
                resp = api.getAuthorizationRequests(token, wallet)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resp
    }

    /**
     * Returns the server's DoubleBaseResponse for the given fee and commission request, or null
     * when the call fails.
     */
    suspend fun getFeesCommission(
        token: String,
        feeCommissionRequest: FeeCommissionRequest
    ): DoubleBaseResponse? {
        var doubleBaseResponse: DoubleBaseResponse? = null
        withContext(Dispatchers.IO){
            try {
                val api = ApiClient.usersApi()
                val resp = api.getFeesCommission(token,feeCommissionRequest)
                if (resp != null){
                    doubleBaseResponse =resp
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return doubleBaseResponse
    }

    /**
     * A new EncryptRepo is made for each call; its encrypted request goes to signUpApi, not
     * usersApi, and the reply is decrypted into BooleanResponse through its class token.
     */
    suspend fun verifyMail(mail:EmailRequest): BooleanResponse? {
        var booleanResponse: BooleanResponse?=null
        withContext(Dispatchers.IO){
            try {
                val repo= EncryptRepo()
                val encryptRequest= repo.getEncryptedRequest(mail)
                val pi= ApiClient.signUpApi()
                val encryptResponse= pi.verifyMail(encryptRequest)
                booleanResponse= repo.getDecryptedResponse(encryptResponse, BooleanResponse::class.java)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return booleanResponse
    }
    /**
     * Follows the same encrypt, send and decrypt steps as verifyMail, but calls the OTP check
     * endpoint; a failure in any step returns null.
     */
    suspend fun verifyMailOtp(emailRequest: EmailRequest): BooleanResponse? {
        var booleanResponse: BooleanResponse? = null
        withContext(Dispatchers.IO) {
            try {
                val repo = EncryptRepo()
                val encryptRequest = repo.getEncryptedRequest(emailRequest)
                val pi = ApiClient.signUpApi()
                val encryptResponse = pi.verifyMailOtp(encryptRequest)
                booleanResponse =
                    repo.getDecryptedResponse(encryptResponse, BooleanResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return booleanResponse
    }
}
