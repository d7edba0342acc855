/*
 * Handles taps on album grid items. It reads the tapped ListMediaEntity. Items of type 101 start
 * either a camera permission request or the shoot-choice dialog, which is placed just below the
 * tapped view. Any other item goes to AlbumFragment.handleItemClick, except in mix mode 103 once
 * something is selected, where the item must match the first selection's isVideo. The dialog's
 * vertical offset is stored in the DialogParams singleton under "dialog_top", and
 * ShootChooseDialog reads it back later.
 */
package app.gallery.ui

import android.graphics.Rect
import android.view.View
import app.common.core.data.args.ArgumentsHolder as DialogParams
import app.common.ext.CommonExt
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.user.store.PhotoSelectTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

class AlbumItemClickListener(@JvmField val albumFragment: AlbumFragment) {
    
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        // Elements that are not ListMediaEntity are ignored silently.
        val entity = adapter.data[i] as? ListMediaEntity ?: return

        if (entity.itemType == 101) {
            // Once the selection is full, the tap does nothing: nothing is tracked and no dialog
            // opens.
            if (albumFragment.selectedCount >= albumFragment.getMaxSelectable()) {
                return
            }
            val rect = Rect()
            // The global visible rect gives the tapped view's on-screen bounds, and its bottom
            // edge becomes the dialog's top offset.
            view.getGlobalVisibleRect(rect)
            val dialogTop = rect.bottom

            PhotoSelectTracker.trackShootClick()
            val onSelectionListener = albumFragment.getSelectionListener()
            onSelectionListener?.onClose()

            if (albumFragment.mixMode == 100) {
                albumFragment.requestCameraPermission()
            } else {
                // This must be stored before showScan, because the dialog reads "dialog_top"
                // lazily while building its view.
                DialogParams.getInstance().put("dialog_top", dialogTop)
                ShootChooseDialog().showScan(
                    albumFragment.getChildFragmentManager(),
                    "ShootChooseDialogFragment"
                ).subscribeBy(onNext = AlbumPermissionHandler(albumFragment))
            }
        } else {
            // With no selection yet, any item is accepted regardless of media kind.
            if (albumFragment.mixMode != 103 || albumFragment.selectedList.isEmpty()) {
                AlbumFragment.handleItemClick(albumFragment, i)
                return
            }
            val selectedEntity = albumFragment.selectedList[0]
            // Only the first selected entry is compared. For example, if a video is selected
            // first, tapping a photo shows the toast and tapping another video proceeds.
            if (selectedEntity.isVideo() == entity.isVideo()) {
                AlbumFragment.handleItemClick(albumFragment, i)
            } else {
                CommonExt.showToast(albumFragment, "暂不支持同时选择视频和图片哦~")
            }
        }
    }
}
