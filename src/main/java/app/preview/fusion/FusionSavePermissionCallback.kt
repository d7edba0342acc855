/*
 * Handles the answer to a permission request before a face fusion photo is taken. On denial it
 * shows a toast and stops. On grant it pauses the preview video, creates a media file and its URI,
 * stores them and the chosen entity on the fragment, and then launches the fragment's photo
 * launcher with that URI.
 */
package app.preview.fusion

import app.camera.utils.MediaUtils
import com.frame.core.base.common.ext.toast
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment

class FusionSavePermissionCallback(
    private val fragment: PreviewFusionFragment,
    private val entity: FaceFusionEntity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            fragment.toast("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u663e\u793a\u56fe\u7247")
            return
        }
        fragment.videoView.pause()

        // When file creation returns null, nothing is launched and no event is tracked, but the
        // video stays paused.
        var photoFile = MediaUtils.createMediaFile(fragment.requireActivity(), 1)
        if (photoFile != null) {
            var photoUri = MediaUtils.getFileUri(fragment.requireContext(), photoFile!!)
            fragment.selectedEntity = entity
            // The entity, file and URI are set on the fragment before launch is called, so they
            // are already in place when the launch happens.
            fragment.pendingPhotoFile.set(photoFile)
            fragment.pendingPhotoUri.set(photoUri)

            fragment.photoLauncher.launch(photoUri, null)
            fragment.trackEvent("ai_photograph_page", entity)
        }
    }
}
