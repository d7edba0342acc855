// Stand-in for the camera page's Camera2 controller (the device camera): opening the front (id 1) or
// back (id 0) camera hands a preview SurfaceTexture to the texture callback, then a frame every 100 ms to the
// frame listener; takePicture takes a still
// (a plain grey frame of the 720x1280 preview size) and hands it to the bitmap callback; callbacks run
// on the given executor. The flash is kept as a flag.
package com.mc.cpyr.amazing.module_camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import app.client.main.module.camera.control.CameraControl
import app.client.main.module.camera.control.FrameAvailableListener
import app.client.main.module.camera.control.TextureCallback
import com.mc.cpyr.amazing.module_camera.controller.CameraPreviewUiCallbacks
import com.mc.cpyr.amazing.module_camera.controller.ImageBitmapCallback
import com.mc.cpyr.amazing.module_camera.controller.TextureSurfaceCallback
import java.util.concurrent.Executor

class Cam2Control(private val ui: CameraPreviewUiCallbacks, private val executor: Executor) : CameraControl {
    private var surfaceCallback: TextureSurfaceCallback? = null
    private var textureCallback: TextureCallback? = null
    private var frameListener: FrameAvailableListener? = null
    private var bitmapCallback: ImageBitmapCallback? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var front = true
    var isOpened = false
        private set

    override val previewWidth: Int = 720
    val previewHeight: Int = 1280
    override val cameraId: Int get() = if (front) 1 else 0
    override val orientation: Int get() = if (front) 270 else 90
    override val zoom: Int = 0
    override var isFlashOn: Boolean = false
        private set
    override val isRecording: Boolean = false

    fun setSurfaceTextureCallback(callback: TextureSurfaceCallback) {
        surfaceCallback = callback
    }

    override fun setTextureCallback(callback: TextureCallback) {
        textureCallback = callback
    }

    override fun setFrameListener(listener: FrameAvailableListener) {
        frameListener = listener
    }

    fun setBitmapCallback(callback: ImageBitmapCallback) {
        bitmapCallback = callback
    }

    fun openCamera(facingFront: Boolean) {
        front = facingFront
        startPreview()
    }

    override fun startPreview() {
        val texture = SurfaceTexture(false)
        surfaceTexture = texture
        isOpened = true
        executor.execute {
            surfaceCallback?.surfaceTextureReady(texture)
            textureCallback?.onSurfaceTexture(texture)
        }
        frames.post(nextFrame)
    }

    /** A preview frame every 100 ms while the camera is open. */
    private val frames = Handler(Looper.getMainLooper())
    private val nextFrame: Runnable = object : Runnable {
        override fun run() {
            val texture = surfaceTexture ?: return
            frameListener?.onFrameAvailable(texture)
            frames.postDelayed(this, 100)
        }
    }

    override fun stopPreview() {
        frames.removeCallbacks(nextFrame)
        isOpened = false
        surfaceTexture?.release()
        surfaceTexture = null
    }

    fun release() {
        stopPreview()
    }

    override fun switchCamera() {
        stopPreview()
        front = !front
        startPreview()
        executor.execute { ui.onCameraSettingsChanged() }
    }

    override fun setFlashEnabled(enabled: Boolean) {
        isFlashOn = enabled && !front
    }

    override fun takePicture() {
        if (!isOpened) return
        val still = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888)
        still.eraseColor(Color.GRAY)
        executor.execute { bitmapCallback?.saveBitmap(still) }
    }
}
