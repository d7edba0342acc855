/*
 * On each folder-list emission, builds a new FolderPopupWindow for GalleryDialogFragment and
 * replaces the reference in popupWindow. It then wires the fragment in as folder-click and dismiss
 * listener.
 */
package app.gallery.popup

import androidx.lifecycle.Observer
import com.changebg.app.module.R
import app.folder.popup.FolderPopupWindow
import app.ui.model.FolderEntity
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class FolderListObserver<T>(
    @JvmField val fragment: GalleryDialogFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val folders = t as List<FolderEntity>
        with(fragment) {
            // The popup is rebuilt on every emission, so its listeners are set again each time.
            // The cast assumes the value is a List of FolderEntity.
            popupWindow = FolderPopupWindow(requireActivity(), folders)
            popupWindow?.run {
                setAnimationStyle(R.style.imageFolderAnimator)
                adapter.folderClickListener = fragment
                dismissListener = fragment
            }
        }
    }
}
