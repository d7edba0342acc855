/*
 * Handles the result of a permission request. When granted, it tracks an album-page event for the
 * fusion entity and opens the gallery for one picture with the camera on, passing itself to
 * MediaSelectCallback. When denied, it shows a toast.
 */
package app.preview.fusion

import app.gallery.launch.GalleryHelper
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment
import com.frame.core.base.common.ext.toast

class PermissionResultLambda(
    val fragment: PreviewFusionFragment,
    val fusionEntity: FaceFusionEntity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.trackEvent("ai_photo_album_page",fusionEntity)

            GalleryHelper.openAlbumWithPermissions(
                maxPic = 1,
                fm = fragment,
                cameraOn = true,
                stringListLambda = MediaSelectCallback(this)
            )
        } else {
            fragment.toast("没有权限，无法显示图片")
        }
    }
}
