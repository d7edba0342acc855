/*
 * Puts each emitted value into the gallery fragment's adapter after an unchecked cast to a list of
 * media entities. Nothing happens while the adapter is null.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class GalleryListObserver<T>(
    private val fragment: GalleryFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        val list = value as List<ListMediaEntity>
        fragment.galleryAdapter?.setList(list)
    }
}
