/*
 * Hosts the daily page: the window is made edge to edge with a transparent status bar and dark
 * icons, then the fragment found at route /tpl/fm/daily replaces the activity's content root.
 */
package app.daily

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.common.setLightStatusBar
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/tpl/act/daily")
class DailyActivity : BaseActivity() {
    /**
     * Back always closes the activity; the replaced fragment is never added to a back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun setupWindow() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                // From API 28, content may draw into the display cutout along the short edges.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        setLightStatusBar(this, true)

        // The hard cast throws if the route yields no Fragment.
        val fragment = ARouter.getInstance().build("/tpl/fm/daily").navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }
}
