/*
 * Handles taps on gallery grid items. In multiple-selection mode, a tap below the limit raises the
 * fragment's selected count, marks the item checked, records it through updateSelectedMedia and
 * redraws that one cell. Reaching the limit turns on the decoration's mask over the list. In
 * single-selection mode, the tapped item's path is returned at once and the dialog closes.
 */
package app.gallery.ui

import android.view.View
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class MediaItemClickListener(
    private val galleryFragment: GalleryFragment
) : OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        galleryFragment.apply {
            if (isMultiple) {
                EventDispatcher.logError("Z_photo_moreselect_page_image_click")
                // 多选模式
                val isCheck = mediaList[position].isCheck
                // This is a local copy, and the incremented value is written back. For example,
                // with limit 9 and count 8 the count becomes 9, which reaches the limit and shows
                // the mask.
                var selectedCount = selectedCount
                val limit = limit
                // At or above the limit, a tap changes nothing and redraws nothing.
                if (selectedCount < limit) {
                    this.selectedCount = ++selectedCount
                    if (this.selectedCount >= limit) {
                        this.selectedCount = limit
                        val spacingDecoration = itemDecoration
                        val items = mediaList
                        if (spacingDecoration != null) {
                            spacingDecoration.showMask = true
                            spacingDecoration.items = items
                        }
                    }
                    if (isCheck) {
                        updateSelectedMedia(mediaList[position], true)
                    } else {
                        mediaList[position].isCheck = true
                        updateSelectedMedia(mediaList[position], true)
                    }
                    galleryAdapter?.notifyItemChanged(position)
                }
            } else {
                // 单选模式
                val paths = listOf(mediaList[position].path)
                // The result is a one-element list holding the tapped item's path.
                sendResult(ArrayList(paths))
                dismissAllowingStateLoss()
            }
        }
    }
}
