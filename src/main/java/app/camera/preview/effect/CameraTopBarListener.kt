/*
 * Routes taps on the camera preview's top bar to the fragment. The back button closes the
 * fragment, the light and lens buttons act on its camera controller, and the filter button toggles
 * the effect panel. Three of the four handlers report an analytics event before acting.
 */
package app.camera.preview.effect

import app.init3.EventDispatcher
import app.log.VLog
import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment
import com.mc.cpyr.amazing.module_camera.view.widgets.CameraPreviewTopBar

class CameraTopBarListener(private val fragment: CameraPreviewFragment) : CameraPreviewTopBar.TopBarListener,
    CameraPreviewTopBar.LightListener {

    override fun onBackClick() {
        fragment.binding.cameraCaptureButton.isEnabled = true
        EventDispatcher.onEvent("Z_photo_camera_page_turnoff_click")
        // dismissAllowingStateLoss lets the dismiss go through even after the fragment's state has
        // been saved.
        fragment.dismissAllowingStateLoss()
    }

    override fun onLightClick() {
        EventDispatcher.onEvent("Z_photo_camera_page_flashlight_click")
        // The flash state is read only to log it before the top icon is refreshed.
        val flashMode = fragment.mCameraController.isFlashOn
        VLog.scoped("amazing:cam").d("flash2 mode = $flashMode")
        fragment.updateTopIcon()
    }

    override fun onCameraSwitchClick() {
        EventDispatcher.onEvent("Z_photo_camera_page_Lensflip_click")
        fragment.binding.cameraCaptureButton.isEnabled = true
        fragment.mCameraController.switchCamera()
    }

    /** The filter button shows or hides the filter panel. */
    override fun onSettingsClick() {
        fragment.toggleEffectPanel()
    }

}
