/*
 * Permission callback that, on grant, navigates to the camera preview route, shows it as a dialog
 * and delivers each captured path string to callback.
 */
package app.gallery.launch

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.core.route.AlbumRoute
import com.lib.base.core.route.show

class CameraPreviewLambda(private val fragment: Fragment,  private val callback: (String) -> Unit) :
    (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if(granted) {
            // If navigation gives no AlbumRoute, the safe cast yields null, so nothing is shown
            // and nothing is subscribed.
            val fm = fragment.childFragmentManager
            //拍照
            (ARouter.getInstance().build("/camera/fm/preview").navigation() as? AlbumRoute)?.show<String>(fm, "CameraDialogFragment")?.let {
                it.subscribe(StringPathConsumer<String>(fm, callback))
            }
        }
    }
}
