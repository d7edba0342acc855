package com.mc.cpyr.amazing.module_camera.view.fragment

/** The camera page's permission answer: without the camera (and storage) the page closes. */
class PermissionResultHandler(private val fragment: CameraPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            // Uses the state-loss-tolerant dismiss because the answer can come after the state is
            // saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}
