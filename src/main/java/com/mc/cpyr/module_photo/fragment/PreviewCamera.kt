package com.mc.cpyr.module_photo.fragment

/**
 * Stand-in for the device camera behind the photo page: a back camera mounted at 90 degrees with a
 * 1280x720 preview; [startPreview] and [stopPreview] only track the state.
 */
class PreviewCameraController {
    var orientation: Int = 90
    var previewWidth: Int = 1280
    var previewHeight: Int = 720
    /**
     * Only startPreview and stopPreview change it, and calling either one twice changes nothing.
     */
    var isPreviewing: Boolean = false
        private set

    fun startPreview() {
        isPreviewing = true
    }

    fun stopPreview() {
        isPreviewing = false
    }
}

/** Stand-in for the GL renderer of the preview: its drawer, and no filter pipeline. */
class PreviewRenderer {
    val drawer = PreviewDrawer()
    /**
     * Null means no filter stage, so callers reach it through a safe call.
     */
    var pipeline: PreviewPipeline? = null
}

/** The drawer's sizes: the camera frame ([targetWidth] x [targetHeight]) fitted into the surface. */
class PreviewDrawer {
    var targetWidth = 0
    var targetHeight = 0
    var surfaceWidth = 0
    var surfaceHeight = 0
    var ready = false
        private set

    fun setup() {
        // Any size still 0, such as before the surface or frame size is known, leaves ready false.
        ready = targetWidth != 0 && targetHeight != 0 && surfaceWidth != 0 && surfaceHeight != 0
    }

    fun rebuild() {
        // Rebuilding re-runs setup, so every size change works out ready again.
        setup()
    }
}

/** A filter pipeline told of the preview size. */
interface PreviewPipeline {
    fun onSurfaceChanged(width: Int, height: Int)
}
