/*
 * Shows the camera preview screen. onCreate inflates the layout through data binding and stores
 * show_home_ad_status as true in the KvStore mmkv. setupWindow makes the window edge to edge, then
 * places the fragment from route /photo/camera into R.id.view_fragment. If that route yields no
 * Fragment, no transaction is made.
 */
package app.photo2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.base.common.photo.R
import app.camera.image.KvStore
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/photo/preview")
class CameraPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.photo_activity_camera_preview)

        val mmkv = KvStore.getInstance().mmkv
        mmkv.encode("show_home_ad_status", true)
    }

    override fun setupWindow() {

        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }

        window.decorView.apply {
            // This assignment replaces the flags set above, so the final set is fullscreen layout
            // plus a light status bar with dark icons, without LAYOUT_STABLE.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val fragment = ARouter.getInstance().build("/photo/camera").navigation() as? Fragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(R.id.view_fragment, fragment, fragment::class.java.simpleName)
        // Allowing state loss avoids an exception if state was already saved, but the transaction
        // can then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
