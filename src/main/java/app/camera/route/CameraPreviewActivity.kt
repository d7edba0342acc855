/*
 * Registers a router path for an activity whose showPreviewFragment override fills the window's
 * content view with a camera preview fragment, fading it in.
 */
package app.camera.route

import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/camera/act/preview")
class CameraPreviewActivity : BaseActivity() {
    override fun showPreviewFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Each call puts a new fragment in place of whatever is in the root content view; tag
            // lookups must use this exact string.
            replace(android.R.id.content, CameraPreviewFragment(), "GalleryFragment")
            commit()
        }
    }
}
