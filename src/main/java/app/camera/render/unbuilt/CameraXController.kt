/*
 * Runs a CameraX preview and image-analysis pair bound to a lifecycle owner, and implements
 * CameraController over it. startPreview builds both use cases for the lens chosen by facingFront
 * and installs a PreviewSurfaceProvider. That provider stores the SurfaceTexture back into this
 * controller's internal fields and notifies the preview and frame listeners. stopCamera unbinds
 * and releases that texture, and switchCamera stops, flips the lens and starts again. Flash is a
 * two-state mode honoured only on the back lens, applied as a brief torch pulse in splashOnce.
 */
package app.camera.render

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executor

import es.dmoral.toasty.Toasty

import app.base.di.AppComponentHolder
import app.log.VLog

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "magic:cam"

class CameraXController(lifecycleOwner: LifecycleOwner, executor: Executor) :
    CameraController {
    private lateinit var callback: CameraCallback
    private var facingFront = true
    /**
     * Flash mode values returned by getFlashMode: 0 is off, 1 is on.
     */
    internal val flashModeOff = 0
    internal val flashModeOn = 1
    private val longSide = 1280
    private lateinit var mLifecycleOwner: LifecycleOwner
    /**
     * Rotation in degrees, fixed at 90 here, so getPreviewWidth and getPreviewHeight report the
     * swapped sizes.
     */
    private var orientation = 90
    /**
     * Sizes passed to both camera configs: 720 wide by 1280 high.
     */
    private var previewHeight = 1280
    private var previewWidth = 720
    /**
     * Both are created in startPreview, so calling splashOnce or switchCamera before it reads an
     * uninitialised lateinit and throws.
     */
    private lateinit var mPreviewAnalyzer: ImageAnalysis
    private lateinit var mPreview: Preview
    /**
     * Read by PreviewSurfaceProvider each time a preview output or a frame arrives.
     */
    internal var previewListener: PreviewListener? = null
    internal var frameListener: FrameAvailableListener? = null
    /**
     * Written by PreviewSurfaceProvider on each output update, and released and cleared by
     * stopCamera.
     */
    internal var surfaceTexture: SurfaceTexture? = null
    private val shortSide = 720
    private var flashMode = flashModeOff

    init {
        VLog.scoped(TAG).info("CameraXController: created!")
        mLifecycleOwner = lifecycleOwner
        facingFront = true
        orientation = 90
    }

    override fun getOrientation(): Int = orientation

    // Width and height swap when the preview is rotated by 90 or 270 degrees.
    override fun getPreviewWidth(): Int = when (orientation) {
        // With orientation 90, the width reported is previewHeight (1280) and the height is
        // previewWidth (720).
        90, 270 -> previewHeight
        else -> previewWidth
    }

    override fun getPreviewHeight(): Int = when (orientation) {
        90, 270 -> previewWidth
        else -> previewHeight
    }

    /**
     * Must run before any torch call. Each run resets flash to off, so a restart through
     * switchCamera also clears a flash mode that was on.
     */
    override fun startPreview() {
        val lens = if (facingFront) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        CameraX.oOOOOooO()
        flashMode = flashModeOff
        val config = PreviewConfig.Builder()
        config.setLensFacing(lens)
        config.oOO0O(Size(previewWidth, previewHeight))
        mPreview = Preview(config.build())
        // The provider hands each new SurfaceTexture back into this controller and on to its
        // listeners.
        mPreview.setOnPreviewOutputUpdateListener(PreviewSurfaceProvider(this))

        val imageAnalysisConfig = ImageAnalysisConfig.Builder()
        imageAnalysisConfig.setLensFacing(lens)
        imageAnalysisConfig.oO00OOoo(Size(previewWidth, previewHeight))
        // ACQUIRE_LATEST_IMAGE keeps only the newest frame, so slow analysis skips frames instead
        // of queuing them.
        imageAnalysisConfig.setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
        mPreviewAnalyzer = ImageAnalysis(imageAnalysisConfig.build())
        // Binding ties both use cases to the owner's lifecycle, so CameraX starts and stops them
        // with it.
        CameraX.bindToLifecycle(mLifecycleOwner, mPreview, mPreviewAnalyzer)
        // Starts with the torch off, matching flashMode having just been reset.
        mPreview.enableTorch(false)
    }

    fun setCallback(callback: CameraCallback) {
        this.callback = callback
    }

    @SuppressLint("RestrictedApi")
    override fun stopCamera() {
        // Uses the current facingFront, so it must run before the lens flips, as it does in
        // switchCamera.
        CameraX.oOO0O(if (facingFront) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.oOOOOooO()
        // Clearing the field after release means the provider's next update finds null and does
        // not release this texture again.
        surfaceTexture?.release()
        surfaceTexture = null
    }

    override fun isFacingFront(): Boolean = facingFront

    // Uses the torch as a short flash: on now, off again after 500 ms.
    override fun splashOnce() {
        VLog.scoped(TAG).info("mFacingFront = $facingFront, mFlashMode = $flashMode")
        // Only the back lens with flash set to on lights the torch; in every other case the call
        // does nothing.
        if (!facingFront && flashMode == flashModeOn) {
            mPreview.enableTorch(true)
            // The 500 ms delay suspends rather than blocking the main thread, and each call starts
            // its own scope.
            MainScope().launch {
                delay(500L)
                mPreview.enableTorch(false)
            }
        }
    }

    override fun switchCamera() {
        mPreview.enableTorch(false)
        stopCamera()
        facingFront = !facingFront
        startPreview()
    }

    override fun setPreviewListener(previewListener: PreviewListener) {
        this.previewListener = previewListener
    }

    override fun getFlashMode(): Int = flashMode

    /**
     * Only stores the choice, which takes effect at the next startPreview.
     */
    override fun setFacingFront(facingFront: Boolean) {
        this.facingFront = facingFront
    }

    /**
     * Returns true only when the mode becomes on: off turns on and returns true, while on turns
     * off and returns false.
     */
    override fun cycleFlashMode(): Boolean {
        // The front lens gets an info toast and false, and flashMode stays unchanged.
        if (facingFront) {
            val application = AppComponentHolder.baseAppComponent.application()
            Toasty.info(application, "\u524d\u7f6e\u6444\u50cf\u5934\u6ca1\u6709\u95ea\u5149\u706f\u6a21\u5f0f").show()
            return false
        }
        if (flashMode == flashModeOff) {
            flashMode = flashModeOn
            return true
        } else if (flashMode == flashModeOn) {
            flashMode = flashModeOff
        }
        return false
    }

    override fun setFrameAvailableListener(frameAvailableListener: FrameAvailableListener) {
        this.frameListener = frameAvailableListener
    }
}
