// Stand-in for androidx.camera:camera-view (not served by the registry here; the camera is a
// device): the viewfinder of activity_camerax, a plain FrameLayout that shows nothing, whose
// surfaceProvider is handed to Preview.setSurfaceProvider.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
