/*
 * Permission callback for a fragment host that, once granted, opens the picture-only album in the
 * fragment's childFragmentManager and hands chosen paths to block.
 */
package app.gallery.launch

import androidx.fragment.app.Fragment
import com.lib.base.core.route.AlbumRoute

class AlbumFragmentAction(
    private val maxPic: Int,
    private val fragment: Fragment,
    private val isDismiss: Boolean,
    private val autoDismiss: Boolean,
    private val block: (ArrayList<String>, AlbumRoute) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if(granted) {
           GalleryHelper.launchAlbum(true, maxPic, fragment.childFragmentManager, isDismiss, autoDismiss, false, 0, null, true, block)
        }
    }
}
