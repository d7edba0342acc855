package app.client.main.module.camera.control

import android.graphics.SurfaceTexture

/**
 * @ClassName : FrameAvailableListener
 * @Description: 监听 Frame Available
 *
 */
interface FrameAvailableListener {
    /**
     * Receives the SurfaceTexture that has a new frame ready to consume.
     */
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
