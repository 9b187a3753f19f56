// Stand-in for androidx.camera:camera-core (not served by the registry here; the camera is a
// device): the preview use case. It only keeps the surface provider it is given; no frames are
// drawn.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /**
     * Empty, unlike CameraX's, which has onSurfaceRequested.
     */
    interface SurfaceProvider

    class Builder {
        fun build(): Preview = Preview()
    }
}
