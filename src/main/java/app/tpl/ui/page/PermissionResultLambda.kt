/*
 * Handles a permission result: when granted it opens the album in video mode, logs each picked
 * item and starts PageLoadCoroutine with the items and the picker dialog; when denied it shows a
 * toast. Picker count events go to an ImportEventTracker through ImportCountListener.
 */
package app.tpl.ui.page

import androidx.lifecycle.lifecycleScope
import app.common.ext.CommonExt as ToastUtil
import app.gallery.launch.GalleryHelper
import app.text.helpers.TextHelper
import exposure.scroll.ImportEventTracker
import app.common.utils.event.CountListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionResultLambda(private val owner: TplistPageFragment) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            GalleryHelper.openAlbumWithPermissions(
                fm = owner,
                isDismiss = true,
                autoDismiss = false,
                videoMode = true,
                event = ImportCountListener(ImportEventTracker())
            ) { mediaUris, dialog ->
                if (mediaUris.isEmpty()) {
                    // An empty selection only logs; nothing is loaded.
                    owner.storage.log("没有选中的媒体项")
                } else {
                    for (uri in mediaUris) {
                        owner.storage.let { s ->
                            TextHelper.sendConcatenated(
                                "path = ",
                                uri,
                                s
                            )
                        }
                    }
                    // Launched in the fragment's lifecycleScope, so the load is cancelled when the
                    // fragment is destroyed; the dialog is passed along and not closed here.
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

/** Hands the album's count events (the picker's CountListener) to the video-creation import tracker. */
private class ImportCountListener(private val tracker: ImportEventTracker) : CountListener {
    override fun onLoad() = tracker.onLoad()
    override fun onShow() = tracker.onShow()
    /**
     * Close and dismiss both reach tracker.onDismiss, so the tracker sees them as the same event.
     */
    override fun onClose() = tracker.onDismiss()
    override fun onCancel() = tracker.onCancel()
    override fun onDismiss() = tracker.onDismiss()
    override fun onConfirm() = tracker.onConfirm()
    /**
     * Errors are dropped and not forwarded.
     */
    override fun onError() {}
}
