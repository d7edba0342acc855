/*
 * Logs the confirm click and collects the path of every selected entity, in selection order. It
 * then opens the preview with that list, which is empty when nothing is selected.
 */
package app.gallery.ui

import android.view.View
import app.init3.EventDispatcher
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class GalleryConfirmClickListener(
    private val fragment: GalleryFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        EventDispatcher.logError("Z_photo_moreselect_page_ensure_click")
        val paths = ArrayList<String>()
        for (entity in fragment.selectedList) {
            paths.add(entity.path)
        }
        GalleryFragment.launchPreview(fragment, paths)
    }
}
