/*
 * Receives each new frame that arrives on the preview SurfaceTexture.
 */
package app.camera.render

import android.graphics.SurfaceTexture

interface FrameAvailableListener {
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
