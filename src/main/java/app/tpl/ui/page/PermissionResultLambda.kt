package app.tpl.ui.page

import androidx.lifecycle.lifecycleScope
import app.base.ui.widget.toast.ext.ToastUtil
import app.gallery.launch.GalleryHelper
import app.text.helpers.TextHelper
import exposure.scroll.ImportEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionResultLambda(private val owner: TplistPageFragment) : Function1<Boolean, Unit> {
    /**
     * If the permission is denied, only a toast is shown.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            GalleryHelper.openAlbumWithPermissions(
                fm = owner,
                isDismiss = true,
                autoDismiss = false,
                videoMode = true,
                event = ImportEventTracker()
            ) { mediaUris, dialog ->
                if (mediaUris.isEmpty()) {
                    // An empty selection is only logged, and no loading coroutine starts.
                    owner.getStorage().log("没有选中的媒体项")
                } else {
                    for (uri in mediaUris) {
                        owner.getStorage().let { s ->
                            TextHelper.sendConcatenated(
                                "path = ",
                                uri,
                                s
                            )
                        }
                    }
                    // Loading runs on the main dispatcher in the fragment's lifecycle scope. It is
                    // cancelled when that lifecycle is destroyed. The album dialog goes to
                    // PageLoadCoroutine.
                    owner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = PageLoadCoroutine(owner, mediaUris, dialog)
                    )
                }
            }
        } else {
            ToastUtil.showToast(owner, "没有权限，无法显示图片")
        }
    }
}
