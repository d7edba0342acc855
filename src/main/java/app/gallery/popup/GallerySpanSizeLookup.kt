/*
 * Sets the span count for each cell of the gallery grid: an item whose viewType is 2 takes 3
 * spans, and any other item, or a position with no item, takes 1.
 */
package app.gallery.popup

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.model.ImageItem
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GallerySpanSizeLookup(private val fragment : GalleryDialogFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {

        val item = fragment.adapter?.data?.getOrNull(position)

        // viewType 为2的条目占3格
        return if ((item as ImageItem?)?.viewType == 2) 3 else 1
    }
}
