/*
 * Runs a CameraX preview and still capture on one screen and hands the saved photo's URI back to
 * the caller. onCreate inflates the layout, starts the camera and wires three buttons. startCamera
 * binds the preview and capture use cases once the camera provider future completes on the main
 * thread, and only then does imageCapture become non-null. takePhoto writes a JPEG file; on
 * success it stores savedUri and switches to the review views through showCapturedImage. The
 * accept button reads savedUri, and only onImageSaved assigns it.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.selnonor.aurum.mipay.merchant.databinding.ActivityCameraxBinding
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * In-app camera for the KYC photos. The back lens is used unless the "frontCam" extra is present.
 * The shot is shown for accept or retake; accept returns its URI as the string extra "image_uri".
 * The file is saved as captured (callers rotate it for display).
 */
class CameraxActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCameraxBinding
    /**
     * Null until the provider listener in startCamera runs; takePhoto returns early while it is
     * null, so shutter taps before the camera is bound do nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Replaced by each successful save; a retake does not clear it.
     */
    private var savedUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startCamera()

        binding.shutterButton.setOnClickListener {
            takePhoto()
        }
        binding.rejectImageButton.setOnClickListener {
            // Retake only swaps the views back; the earlier file stays on disk and savedUri keeps
            // its value until a new shot is saved.
            showCapturedImage(false)
        }
        binding.acceptImageButton.setOnClickListener {
            val returnIntent = Intent()
            // The URI travels as a String extra, not as a Parcelable Uri.
            returnIntent.putExtra("image_uri", savedUri.toString())
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future completes asynchronously; running the listener on the main executor
        // lets it touch binding and bind to this activity's lifecycle on the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()
            // Only the extra's presence matters; its value is not read.
            val cameraSelector = if (intent.hasExtra("frontCam")) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Clears any use cases bound earlier through the process-wide provider, so the
                // bind below starts from an empty set.
                cameraProvider.unbindAll()
                // Tying the use cases to this activity's lifecycle lets CameraX open and close the
                // camera as the activity starts and stops.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture!!)
            } catch (e: Exception) {
                // A failed bind is only logged; the user gets no message here.
                Log.e("CameraxActivity", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        // A local copy of the nullable field gives the callback below a stable non-null reference.
        val imageCapture = imageCapture ?: return
        // The pattern yields 15 characters, so names look like IMG_ plus those 15 plus .jpg. Names
        // have one-second resolution, so two shots in the same second target the same file and the
        // later save writes over it.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's cache
        // directory is the fallback. Neither location needs a storage permission.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir
        val photoFile = File(storageDir, "IMG_${timeStamp}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Callbacks arrive on the main executor, so they may update views directly.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                    binding.imagePreview.setImageURI(savedUri)
                    showCapturedImage(true)
                }

                override fun onError(exception: ImageCaptureException) {
                    // On failure the screen stays in preview mode, so the user can press the
                    // shutter again.
                    Log.e("CameraxActivity", "Photo capture failed", exception)
                    UtilFunctions.showToast(this@CameraxActivity, "Photo capture failed")
                }
            })
    }

    // Switches between the live preview with its shutter and the shot with accept / retake.
    private fun showCapturedImage(show: Boolean) {
        binding.viewFinder.visibility = if (show) View.GONE else View.VISIBLE
        binding.shutterButton.visibility = if (show) View.GONE else View.VISIBLE
        binding.imagePreview.visibility = if (show) View.VISIBLE else View.GONE
        binding.acceptImageButton.visibility = if (show) View.VISIBLE else View.GONE
        binding.rejectImageButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}
