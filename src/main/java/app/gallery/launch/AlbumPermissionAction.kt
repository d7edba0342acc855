/*
 * Permission callback used by openAlbumWithPermissions that, on grant, opens the album in the
 * fragment's childFragmentManager and forwards every option, including the video, event and camera
 * settings.
 */
package app.gallery.launch

import androidx.fragment.app.Fragment
import app.common.utils.event.CountListener
import com.lib.base.core.route.AlbumRoute

class AlbumPermissionAction(
    private val maxPic: Int,
    private val fragment: Fragment,
    private val isDismiss: Boolean,
    private val autoDismiss: Boolean,
    private val videoMode: Boolean,
    private val maxVid: Int,
    private val event: CountListener?,
    private val cameraOn: Boolean,
    private val block: (ArrayList<String>, AlbumRoute) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if(granted) {
           // Passing videoMode as mxv makes mix_mode 103 when it is true and 100 when it is false,
           // since mxp is always true here.
           GalleryHelper.launchAlbum(true, maxPic, fragment.childFragmentManager, isDismiss, autoDismiss, videoMode, maxVid, event, cameraOn, block)
        }
    }
}
