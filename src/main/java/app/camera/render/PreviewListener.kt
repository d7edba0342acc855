/*
 * Receives the SurfaceTexture once the camera preview output is ready.
 */
package app.camera.render

import android.graphics.SurfaceTexture

interface PreviewListener {
    fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture)
}
