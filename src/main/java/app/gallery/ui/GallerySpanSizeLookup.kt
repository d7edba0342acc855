/*
 * Decides how many grid spans each gallery position takes. While AppSdk.isAudited() is true, every
 * position takes one span whatever its type.
 */
package app.gallery.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.init3.AppSdk
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class GallerySpanSizeLookup(private val fragment: GalleryFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val isAuditV = AppSdk.isAudited()
        if (isAuditV) {
            return 1
        }

        // Items of type 1 take three spans, all others one
        return fragment.galleryAdapter
            ?.data
            ?.getOrNull(position)
            ?.takeIf { it.itemType == 1 }
            ?.let { 3 }
            ?: 1
    }
}
