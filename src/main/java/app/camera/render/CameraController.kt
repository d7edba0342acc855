/*
 * Abstracts a camera preview: starting and stopping it, switching lenses, reporting preview size
 * and orientation, managing flash, and registering listeners for the preview surface and its
 * frames.
 */
package app.camera.render

interface CameraController {
    fun cycleFlashMode(): Boolean
    fun getFlashMode(): Int
    fun getOrientation(): Int
    fun getPreviewHeight(): Int
    fun getPreviewWidth(): Int
    fun isFacingFront(): Boolean
    fun setFacingFront(facingFront: Boolean)
    fun setFrameAvailableListener(frameAvailableListener: FrameAvailableListener)
    fun setPreviewListener(previewListener: PreviewListener)
    fun startPreview()
    fun stopCamera()
    fun switchCamera()
    fun splashOnce()
}
