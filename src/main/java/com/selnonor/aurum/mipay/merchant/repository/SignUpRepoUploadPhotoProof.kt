/*
 * Turns a content URI into a small JPEG in the app cache and uploads it as a multipart proof file,
 * handing the server reply back through a Ref holder. The bitmap is first written at JPEG quality
 * 10, and Compressor then shrinks that file further before upload.
 */
package com.selnonor.aurum.mipay.merchant.repository

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Compresses the picked image into a temp file and uploads it as a proof picture.
suspend fun SignUpRepo.uploadPhotoProof(
		application: Application,
		uri: Uri?,
		customerId: Int?,
		signUpImageUploadResponse: Ref.ObjectRef<SignUpImageUploadResponse?>,
		proofType: Int,
): Any? {
	var file = File.createTempFile("Mipay-", ".jpg", application.cacheDir)
	try {
		val inputStream = uri?.let { application.contentResolver.openInputStream(it) }
		// A null URI yields a null stream, and decodeStream returns null for it, so that case also
		// ends in the IOException.
		val bitmap = BitmapFactory.decodeStream(inputStream) ?: run {
			inputStream?.close()
			throw IOException("Unable to decode image")
		}
		val bos = FileOutputStream(file)

		bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos)
		// Compressor scales toward 540 by 540, re-encodes at quality 40 and aims for at most
		// 500,000 bytes.
		file = Compressor.compress(application, file) {
			resolution(540, 540)
			quality(40)
			format(Bitmap.CompressFormat.JPEG)
			size(500_000)
		}
		inputStream?.close()
		bos.flush()
		bos.close()
	} catch (e: IOException) {
		e.printStackTrace()
	}

	val mypic = MultipartBody.Part.createFormData(
			"file", file.name,
			file.asRequestBody()
	)
	try {
		Log.e("customerid13212", customerId.toString())
		val api = ApiClient.protocolApi()
		val uploadResponse = api.uploadProofPics(customerId, "png", proofType, mypic)
		signUpImageUploadResponse.element = uploadResponse
		Log.e("jhfjhbj", Gson().toJson(signUpImageUploadResponse.element))

	} catch (e: Exception) {
		// On failure an existing holder value gets code 102 and the error message and is returned;
		// a null holder stays null and null is returned.
		signUpImageUploadResponse.element?.response = false
		signUpImageUploadResponse.element?.code = 102
		signUpImageUploadResponse.element?.message = e.message.toString()
		return signUpImageUploadResponse.element
	}

	// On success the return value is whether the temp file was deleted, so callers read the upload
	// outcome from the holder.
	return try {
		file.delete()
	} catch (e: IOException) {
		e.printStackTrace()
	}

}
