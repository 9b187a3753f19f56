/*
 * Turns the image behind a content URI into a small JPEG in the app cache and uploads it as a
 * multipart "file" part, handing the parsed server response back through the caller's ObjectRef.
 * The steps run in a fixed order: decode the image, write a quality-10 JPEG, shrink it with
 * ProofImageCompression, upload it, then delete it. Decode and compression IO errors are only
 * printed, so the upload still runs with whatever the temp file holds, which may be empty.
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
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadProofImagesBody(
    application: Application,
    uri: Uri?,
    customerId: Int?,
    signUpIndImageUploadResponse: Ref.ObjectRef<SignUpIndImageUploadResponse?>
) {

    // Created before the try so the upload and delete steps always have a file; var because
    // Compressor returns a File that replaces this reference.
    var compressedImageFile = File.createTempFile("Mipay-", ".jpg", application.cacheDir)

    try {
        var fileInputStream: InputStream? = null
        fileInputStream =
            uri?.let { return@let application.contentResolver.openInputStream(it) }

        // With a null uri the stream is null, so decoding yields no bitmap; that is raised as an
        // IOException and caught below.
        val bitmap = BitmapFactory.decodeStream(fileInputStream) ?: run {
            fileInputStream?.close()
            throw IOException("Image could not be decoded")
        }

        val fileOutputStream = FileOutputStream(compressedImageFile)
        // This first pass gives Compressor a file to work from, since it reads files rather than
        // URIs.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, fileOutputStream)

        // Applies the shared proof-image constraints, and the returned File becomes the one that
        // is uploaded and deleted.
        compressedImageFile = Compressor.compress(
            application, compressedImageFile,
            compressionPatch = ProofImageCompression
        )

        try {
            fileInputStream?.close()
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    } catch (e: IOException) {
        e.printStackTrace()
    }

    val requestFile = compressedImageFile.asRequestBody()
    // The part name is "file" and the filename is the temp name, e.g. "Mipay-123.jpg".
    val body = MultipartBody.Part.createFormData("file", compressedImageFile.name, requestFile)

    try {
        Log.e("customerid13212",customerId.toString())
        val api = ApiClient.protocolApi()
        // The caller reads the result from this ref after the suspend call returns; if the call
        // throws, the ref keeps its previous value.
        signUpIndImageUploadResponse.element = api.uploadIndProofPics(customerId, "png", 3, body)
        Log.e("jhfjhbj",Gson().toJson(signUpIndImageUploadResponse.element))


    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        // Runs whether or not the upload succeeded.
        compressedImageFile.delete()
    } catch (e: IOException) {

        e.printStackTrace()
    }


}
