/*
 * Handles the album's confirm click: it tells the selection listener, logs an event, shows the
 * loading overlay, then sends the selected images' paths to ImageSaver.saveImageAsync. The
 * returned source is observed with the fragment as owner, and CompressResultObserver maps the
 * outcome back onto the whole selection.
 */
package app.gallery.ui

import android.view.View
import app.camera.utils.ImageSaver
import androidx.lifecycle.Observer
import app.init3.EventDispatcher
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment

/**
 * 确认压缩点击处理 Lambda
 */
class ConfirmCompressAction(private val fragment: AlbumFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.getSelectionListener()?.onConfirm()

        EventDispatcher.logError("Z_photo_moreselect_page_ensure_click")

        val binding = fragment.requireBinding()
        val clLoading: View = binding.galleryLoadingRoot
        clLoading.setVisibility(View.VISIBLE)
        fragment.getSelectionListener()?.onLoad()

        val entities = fragment.getSelectedList()
        val list = arrayListOf<String>()

        // Only images are sent for compression
        for (mediaEntity in entities) {
            if (mediaEntity.isImage()) {
                list.add(mediaEntity.path)
            }
        }

        // The full selection, not just the image paths, goes to the observer, so non-images still
        // appear in the returned result.
        ImageSaver.saveImageAsync(fragment.requireContext(), list).observe(
            fragment,
            CompressResultObserver(fragment, entities)
        )
    }
}
