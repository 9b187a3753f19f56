// Stand-in for androidx.camera:camera-core (not served by the registry here; the camera is a
// device): the error ImageCapture.takePicture reports, with one of ImageCapture's ERROR_ codes.
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
