/*
 * Hosts the fragment routed at /profile/fm/login_path full screen under a transparent status bar.
 * The fragment is fetched when the activity object is built. initView styles the window and adds
 * the fragment over the root content view, and back first unwinds the fragment's own child stack.
 */
package ui.profile

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/profile/act/home")
class ProfileHomeActivity : BaseActivity() {
    /**
     * Created during construction, so the same instance is added in initView and inspected in
     * onBackPressed.
     */
    val contentFragment =
        ARouter.getInstance()
            .build("/profile/fm/login_path")
            .navigation() as Fragment

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        supportFragmentManager.beginTransaction().run {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(android.R.id.content, contentFragment, contentFragment.javaClass.simpleName)
            commit()
        }
    }

    override fun onBackPressed() {
        // With two child entries, the first two back presses each pop one and the third finishes.
        if (contentFragment.childFragmentManager.backStackEntryCount > 0) {
            contentFragment.childFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
