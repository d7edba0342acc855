/*
 * Receives each new CameraX preview output and swaps its texture into the controller's
 * surfaceTexture after releasing the old one. It then forwards the texture, and every later frame
 * on it, to the controller's listeners.
 */
package app.camera.render

import androidx.camera.core.Preview

class PreviewSurfaceProvider(private val controller: CameraXController) :
    Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(output: Preview.PreviewOutput) {
        controller.surfaceTexture?.release()
        controller.surfaceTexture = output.surfaceTexture
        // frameListener is looked up on every frame, so a listener set later still receives
        // frames.
        controller.surfaceTexture?.setOnFrameAvailableListener { surfaceTexture ->
            controller.frameListener?.onFrameAvailable(surfaceTexture)
        }
        controller.previewListener?.onSurfaceTextureReady(controller.surfaceTexture!!)
    }
}
