/*
 * Declares the camera operations and read-only state that a preview screen relies on. These cover
 * texture and frame callbacks, starting and stopping the preview, lens switching, flash, capture,
 * zoom and recording status.
 */
package app.client.main.module.camera.control

/**
 * @ClassName : CameraControl
 * @Description: Camera Control
 *
 */
interface CameraControl {
    fun setTextureCallback(callback: TextureCallback)
    fun setFrameListener(listener: FrameAvailableListener)
    val previewWidth : Int
    val cameraId : Int
    val orientation : Int
    fun startPreview()
    fun stopPreview()
    fun switchCamera()
    fun setFlashEnabled(enabled : Boolean)
    fun takePicture()
    val zoom : Int
    val isFlashOn : Boolean
    val  isRecording:Boolean
}
