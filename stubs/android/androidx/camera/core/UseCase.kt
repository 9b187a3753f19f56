// Stand-in for androidx.camera:camera-core (not served by the registry here; the camera is a
// device): the base of the use cases handed to ProcessCameraProvider.bindToLifecycle.
package androidx.camera.core

abstract class UseCase
