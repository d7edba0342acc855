/*
 * Shows one fragment, resolved by router path, full screen under a transparent status bar.
 * initView styles the window, fetches the fragment through ARouter, and adds it over the
 * activity's root content view with a fade. Back simply closes the activity.
 */
package ui.preview

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseActivity

@Route(path = "/preview/act/home")
class PreviewHomeActivity : BaseActivity() {

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val contentFragment =
            ARouter.getInstance()
                .build("/preview/fm/tpl")
                .navigation() as Fragment

        supportFragmentManager.beginTransaction().run {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(android.R.id.content, contentFragment, contentFragment.javaClass.simpleName)
            commit()
        }
    }

    /**
     * Finishing without calling super skips the default back handling, so any fragment back stack
     * is not popped first.
     */
    override fun onBackPressed() {
        finish()
    }
}
