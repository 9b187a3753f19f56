/*
 * Uploads an image chosen by URI as a customer's CAF proof. The image is decoded to a bitmap and
 * re-encoded as PNG into a temporary cache file, which is then sent as a multipart "file" part to
 * the protocol API. The reply lands in the caller's reference, and the temporary file is deleted
 * afterwards.
 */
package com.selnonor.aurum.mipay.merchant.repository

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpIndImageUploadResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadCAFProof(
    application: Application,
    uri: Uri?,
    customerId: Int,
    signUpIndImageUploadResponse: Ref.ObjectRef<SignUpIndImageUploadResponse>
) {

    // The file is created outside any try, so a failure here propagates to the caller before any
    // upload starts.
    val tempFile = File.createTempFile("Mipay-", ".jpg", application.cacheDir)

    try {
        var stream:InputStream? = null
        if(uri != null)
        stream = application.contentResolver.openInputStream(uri)
        // With a null URI the stream stays null, decoding returns a null bitmap, and nothing is
        // written to the file.
        val bitmap: Bitmap? = BitmapFactory.decodeStream(stream)
        val os: OutputStream = FileOutputStream(tempFile)
        bitmap?.compress(Bitmap.CompressFormat.PNG, 50, os)
        stream?.close()
        os.flush()
        os.close()

    } catch (e: IOException) {
        e.printStackTrace()
    }
      // If reading or decoding failed, the file is still uploaded,
      // possibly empty.
      val body:MultipartBody.Part = MultipartBody.Part.createFormData(
        "file",
        tempFile.getName(),
        tempFile.asRequestBody()
    )

    try {
        Log.e("customerid13212", customerId.toString())
        // A failed upload is only logged, so the reference keeps its old value and the temporary
        // file is still deleted below.
        signUpIndImageUploadResponse.element =
            ApiClient.protocolApi().uploadCAFProofPics(customerId, "png", 3, body)
        Log.e("jhfjhbj", Gson().toJson(signUpIndImageUploadResponse.element))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    try {
        tempFile.delete()
    } catch (ioException: IOException) {
        ioException.printStackTrace()
    }
}
