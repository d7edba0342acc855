/*
 * Callback interface that is handed a SurfaceTexture through onSurfaceTexture.
 */
package app.client.main.module.camera.control

import android.graphics.SurfaceTexture

interface TextureCallback {
    fun onSurfaceTexture(surfaceTexture: SurfaceTexture)
}
