/*
 * Handles the answer to the camera agreement prompt for CameraPreviewFragment. On agreement it
 * starts the controller's preview, gives the preview size to the renderer's drawer and pipeline,
 * then adds a new CameraPreviewView to the layout and sends its surface events to the fragment's
 * listener. On refusal it shows a short toast and finishes the host activity.
 */
package app.photo.fragment

import android.widget.Toast
import ad.log.Logger
import camera.view.CameraPreviewView
import app.init3.EventDispatcher
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment

class CameraAgreementCallback(
    val fragment: CameraPreviewFragment,
) : (Boolean) -> Unit {
    override fun invoke(isAgree: Boolean) {
        EventDispatcher.logError("Z_camera_agreement_show")
        if (isAgree) {
            EventDispatcher.logError("Z_camera_agreement_click")
            Logger.scoped("magic:cam").info("openCamera")
            fragment.mCameraController.startPreview()
            // w and h take the preview size, swapped when the sensor is rotated. For example, a
            // 1280x720 preview at orientation 90 gives w=720 and h=1280.
            val w: Int
            val h: Int
            val camera = fragment.mCameraController
            // 相机旋转 90/270 度时宽高互换
            if (camera.orientation != 90 && camera.orientation != 270) {
                w = camera.previewWidth
                h = camera.previewHeight
            } else {
                w = camera.previewHeight
                h = camera.previewWidth
            }
            fragment.mCameraRenderer.drawer.apply {
                targetWidth = w
                targetHeight = h
                // The drawer is only set up and rebuilt once it has a nonzero surface size. Before
                // that, only the target size is stored.
                if (surfaceWidth != 0 && surfaceHeight != 0) {
                    setup()
                    rebuild()
                }
            }
            fragment.mCameraRenderer.pipeline?.onSurfaceChanged(w, h)
            // A new view is created and added on each call that agrees.
            fragment.cainTextureView = CameraPreviewView(fragment.requireContext())
            fragment.binding.layoutCameraPreview.addView(fragment.cainTextureView)
            fragment.cainTextureView.surfaceTextureListener = fragment.surfaceListener
        } else {
            EventDispatcher.logError("Z_camera_agreement_close")
            Toast.makeText(
                fragment.requireContext(),
                "没有相机权限，无法预览",
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
    }
}
