/*
 * Turns each emitted folder list into a new folder popup stored on the album fragment, replacing
 * any earlier one, and routes the popup's item clicks and its dismissal back to that fragment.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.popup2.FolderPopupWindow
import app.resources.R
import app.gallery.model.FolderEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

class FolderListObserver<T>(
    private val albumFragment: AlbumFragment
) : Observer<Any> {
    
    override fun onChanged(t: Any) {
        // The emitted value is cast to a folder list without any prior check.
        val mediaFolders = t as List<FolderEntity>
        AlbumFragment.logger.value.info("folderList.size = ${mediaFolders.size}")
        
        val context = albumFragment.requireActivity()
        
        albumFragment.popupWindow = FolderPopupWindow(context, mediaFolders, true, true)
        albumFragment.popupWindow?.apply {
            // 设置弹窗动画
            animationStyle = R.style.imageFolderAnimator
            // 设置弹窗点击事件
            adapter.listener = albumFragment
            // 设置弹窗关闭事件
            dismissListener = albumFragment
        }
    }

}
