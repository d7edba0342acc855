package app.preview.fusion

import app.gallery.launch.GalleryHelper
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment
import lib.common.base.ktx.ui.toast.showToast

class PermissionResultLambda(
    val fragment: PreviewFusionFragment,
    val fusionEntity: FaceFusionEntity
) : (Boolean) -> Unit {
    /**
     * A denied permission only shows a toast, and the album is never opened.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.trackEvent("ai_photo_album_page",fusionEntity)

            // One image, camera allowed, no crop or compression. The result goes to a
            // MediaSelectCallback wrapping this instance.
            GalleryHelper.openAlbumWithPermissions(
                maxCount = 1,
                fusionFragment = fragment,
                singleSelect = true,
                showCamera = true,
                enableCrop = false,
                result = null,
                compress = false,
                l =  MediaSelectCallback(this)
            )
        } else {
            fragment.showToast("没有权限，无法显示图片")
        }
    }
}
