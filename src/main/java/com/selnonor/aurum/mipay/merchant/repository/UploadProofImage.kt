/*
 * A single private suspend function does the work and hands the server's reply back through the
 * caller's Ref holder. Its own return value only reports what happened when the temp file was
 * deleted.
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
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Re-encodes the picked image into a temp file, uploads it as proof document 3 and removes the temp file.
private suspend fun uploadProofImages(application: Application, uri: Uri?, customerId: Int?, imgUploadResponse: Ref.ObjectRef<SignUpIndImageUploadResponse?>): Any {
    val file = File.createTempFile("Mipay-", ".jpg", application.cacheDir)
    try {
        val inputStream = uri?.let { application.contentResolver.openInputStream(it) }
        val bitmap = BitmapFactory.decodeStream(inputStream)
        val fos1 = FileOutputStream(file)
        // PNG is lossless, so Android ignores the quality value of 50 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos1)
        inputStream?.close()
        fos1.flush()
        fos1.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // The part is built from whatever the temp file holds, even if the re-encoding step above
    // threw partway.
    val requestBody = file.asRequestBody()
    val imageFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
    try {
        Log.e("customerid13212", "$customerId")
        val api = ApiClient.protocolApi()
        // The reply is written into the caller's holder. If the call throws, the holder keeps its
        // previous value.
        imgUploadResponse.element = api.uploadIndProofPics(customerId, "png", 3, imageFile)
        Log.e("jhfjhbj", Gson().toJson(imgUploadResponse.element))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The result is delete()'s Boolean, or Unit when an IOException is caught, which is why the
    // return type is Any.
    return try {
        file.delete()
    } catch (e: IOException) {
        e.printStackTrace()
        Unit
    }
}
