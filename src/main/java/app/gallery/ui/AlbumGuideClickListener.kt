/*
 * Logs the album guide click and, only when the view becomes checked, tracks the shoot action and
 * opens the camera from the fragment held by the guide lambda. The one captured path is then
 * previewed as a one-item list.
 */
package app.gallery.ui

import android.view.View
import app.gallery.launch.GalleryHelper
import app.init3.EventDispatcher
import app.ui.listener.CheckedListener
import app.user.store.PhotoSelectTracker
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment

class AlbumGuideClickListener(
    private val takePhotoGuideLambda: TakePhotoGuideLambda,
) : CheckedListener {

    override fun onViewChecked(view: View?, checked: Boolean): Boolean {
        EventDispatcher.logError("Z_album_guide_click")
        // An unchecked state only logs the event, and nothing is launched.
        if (checked) {
            PhotoSelectTracker.trackShootClick()
            // Asks for the needed permissions first; the resulting path is handed back to the fragment
            GalleryHelper.launchCameraWithStorage(takePhotoGuideLambda.fragment) { path ->
                GalleryFragment.launchPreview(takePhotoGuideLambda.fragment, arrayListOf(path))
            }
        }
        return true
    }
}
