/*
 * Takes an item out of the album selection when its delete control is tapped. It then updates the
 * adapter, the complete button and the tip text to match the new selected count. The fragment owns
 * all of this selection state, and this listener only drives it.
 */
package app.gallery.ui

import android.view.View
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import app.init3.EventDispatcher
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

class AlbumItemDeleteListener(
    private val fragment: AlbumFragment,
) : ItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (view.id == ViewIds.itemSelectDeleteTv) {
            fragment.selectionListener?.onCancel()
            EventDispatcher.logError("Z_photo_moreselect_page_selected_delete_click")

            // position is used as an index into selectedList, not the full media list, so it must
            // fall within that list's range.
            val entity = fragment.selectedList[position]
            val items = fragment.toggleSelection(entity, isSelected = false)
            // toggleSelection returns the changed indexes, and a refresh runs only when at least
            // one index changed.
            if (items.isNotEmpty()) {
                fragment.updateSelectionState(false)
                fragment.refreshItems(
                    isFromItemSelect = false,
                    changedIndexes = items,
                )
            }
            // The button is enabled only while a selection remains. For example, deleting the only
            // selected item sets the count to 0 and disables it.
            AlbumFragment.requireBinding(fragment).galleryMultipleCompleteBtn.isEnabled = fragment.selectedCount != 0

            if (fragment.selectedCount == 0) {
                fragment.binding.galleryMultipleTips.text = "请选择照片/视频"
            } else {
                fragment.binding.galleryMultipleTips.text = "您已选择${fragment.selectedCount}段素材"
            }
        }
    }
}
