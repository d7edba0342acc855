/*
 * Permission callback for an activity host that, once access is granted, opens the picture-only
 * album with the activity's supportFragmentManager and hands chosen paths to block.
 */
package app.gallery.launch

import androidx.fragment.app.FragmentActivity
import com.lib.base.core.route.AlbumRoute

class AlbumActivityAction(
    private val maxPic: Int,
    private val activity: FragmentActivity,
    private val isDismiss: Boolean,
    private val autoDismiss: Boolean,
    private val block: (ArrayList<String>, AlbumRoute) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // On denial nothing opens and block is never called.
        if(granted) {
           GalleryHelper.launchAlbum(true, maxPic, activity.supportFragmentManager, isDismiss, autoDismiss, false, 0, null, true, block)
        }
    }
}
