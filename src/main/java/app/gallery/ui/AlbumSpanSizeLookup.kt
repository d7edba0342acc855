/*
 * Gives each album grid position its span count, reading the media adapter's items only while
 * AppSdk.isAudited() is false; when audited, with no adapter, or for any other item, the position
 * takes one span.
 */
package app.gallery.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.init3.AppSdk
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

class AlbumSpanSizeLookup(private val fragment: AlbumFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(i: Int): Int {
        if (!AppSdk.isAudited()) {
            val adapter = fragment.getMediaAdapter()
            if (adapter != null) {
                // getOrNull yields null past the end, which falls through to one span.
                val listMediaEntity = adapter.data.getOrNull(i) as ListMediaEntity?
                // Items of type 1 take three spans
                if (listMediaEntity != null && listMediaEntity.itemType == 1) {
                    return 3
                }
            }
        }
        return 1
    }
}
