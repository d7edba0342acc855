/*
 * Builds a new folder popup on each emitted folder list and replaces the previous reference held
 * by the fragment. The fragment is set as both the item listener and the dismiss listener.
 */
package app.gallery.ui

import app.log.VLog
import app.gallery.popup2.FolderPopupWindow
import androidx.lifecycle.Observer
import app.gallery.model.FolderEntity as ImageFolderEntity
import app.resources.R
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class GalleryFolderListObserver<T>(
    private val fragment: GalleryFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        val folderList = value as List<ImageFolderEntity>
        VLog.scoped("GalleryFragment").info("folderList.size = ${folderList.size}")
        // requireActivity throws when the fragment is not attached, so emissions must arrive while
        // it is attached.
        val ctx = fragment.requireActivity()
        fragment.folderPopup = FolderPopupWindow(ctx, folderList, false, false)
        fragment.folderPopup?.apply {
            animationStyle = R.style.imageFolderAnimator
            adapter.listener = fragment
            dismissListener = fragment
        }
    }
}
