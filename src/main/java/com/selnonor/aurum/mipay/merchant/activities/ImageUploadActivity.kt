/*
 * Takes a photo with the camera, lets the user crop it with uCrop, shrinks the result to a JPEG
 * under a size limit and returns its file URI to the caller in the "image_uri" extra. Control runs
 * from openImagePicker to the camera (request 1), back through onActivityResult to startCropping
 * and uCrop (request 2). Then onActivityResult calls handleCroppedImage, which compresses the
 * image and finishes. photoUri links the camera launch to its result, so it is saved and restored
 * across recreation.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.selnonor.aurum.mipay.merchant.databinding.ActivityImageUploadBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageUploadActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageUploadBinding
    /**
     * Where the camera writes the full-size photo. It is read back when request 1 returns, so it
     * must survive the activity being recreated while the camera app is in front.
     */
    private var photoUri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityImageUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)
        // Restores the capture target so a result that arrives after recreation still finds the
        // photo file.
        photoUri = savedInstanceState?.getParcelable<Uri>("photo_uri")
        // The camera opens right away on first launch; the image view only reopens it.
        if (savedInstanceState == null) {
            openImagePicker()
        }
        binding.addImageImageView3.setOnClickListener {
            openImagePicker()
        }
        binding.addImageToolbar.setNavigationOnClickListener {
            finish()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photo_uri", photoUri)
    }

    private fun openImagePicker() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createImageFile()
        // getUriForFile needs this authority to match a FileProvider declared in the manifest. A
        // content URI lets the camera app write into this app's files directory.
        photoUri = FileProvider.getUriForFile(this, "com.selnonor.aurum.mipay.merchant.provider", photoFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intent, 1)
    }
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds extra characters between prefix and suffix, so two captures in the
        // same second still get distinct files.
        return File.createTempFile("IMG_${timeStamp}_", ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("actgb",requestCode.toString())
        // Any other result code, such as a cancelled camera or crop, is ignored. The screen stays
        // open so the user can tap the image to retry.
        when (resultCode) {
            Activity.RESULT_OK -> {

                when (requestCode) {
                    1 ->{
                        // With EXTRA_OUTPUT set, the photo is already in the file behind photoUri,
                        // which goes to the cropper with request code 2.
                        startCropping(photoUri!!,2)
                    }
                    2 -> {
                        val resultUri = UCrop.getOutput(data!!)
                        Log.e("crop",resultUri.toString())
                        resultUri?.let {
                            handleCroppedImage(requestCode, it)
                        } ?: run {
                            Log.e("CropError", "Cropped image URI is null")
                        }
                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data!!)
                cropError?.printStackTrace()
                Toast.makeText(this, "Cropping failed: ${cropError?.message}", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun handleCroppedImage(requestCode: Int, uri: Uri) {
        Log.e("req",requestCode.toString())
        Log.e("uri",uri.toString())
        var newUri=compressImageIfNeeded(uri)!!
        val returnIntent = Intent()
        returnIntent.putExtra("image_uri", newUri.toString())
        setResult(RESULT_OK, returnIntent)
        finish()
    }



    private fun startCropping(sourceUri: Uri, requestCode: Int){
        Log.e("cropid",requestCode.toString())
        // The output name comes from the request code, so every crop overwrites the same cache
        // file, cropped_image_2.jpg.
        UCrop.of(sourceUri, Uri.fromFile(File(cacheDir, "cropped_image_$requestCode.jpg")))
            .withOptions(getCropOptions())
            .start(this, requestCode)
    }

    private fun getCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            setFreeStyleCropEnabled(true)
            setToolbarTitle("Crop Image")
        }
    }

    /**
     * Re-encodes as JPEG from quality 100, lowering it by 5 per pass until the file is at most
     * maxFileSizeKB or quality reaches 0. Returns a file URI for the last file written, or null on
     * IOException.
     */
    fun compressImageIfNeeded(uri: Uri, maxFileSizeKB: Int = 200): Uri? {
        try {
            // Open the input stream
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            val originalBitmap: Bitmap? = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            var quality = 100
            var compressedFile: File
            do {
                // Each pass writes a new file named by the current millisecond instead of
                // overwriting the previous attempt.
                val timeStamp = "compressed_image_${System.currentTimeMillis()}.jpg"
                val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                compressedFile = File(storageDir, timeStamp)

                // If decoding produced no bitmap, nothing is written, the size reads 0 and the
                // loop stops after one pass.
                FileOutputStream(compressedFile).use { outputStream ->
                    originalBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                }

                // Integer division rounds down. 205,823 bytes counts as 200 and passes the default
                // limit, while 250,000 bytes counts as 244 and drops quality from 100 to 95.
                val fileSizeKB = compressedFile.length() / 1024

                if (fileSizeKB > maxFileSizeKB) {
                    quality -= 5
                }
            } while (fileSizeKB > maxFileSizeKB && quality > 0)
            val compressedUri = Uri.fromFile(compressedFile)
            return compressedUri
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
