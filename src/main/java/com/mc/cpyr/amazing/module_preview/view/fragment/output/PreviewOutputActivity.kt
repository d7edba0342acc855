/*
 * Hosts the preview output fragment full screen. setupWindow lets the window draw behind a
 * transparent status bar and, from Android P, into display cutouts. It then resolves the fragment
 * by route through ARouter and adds it over the content root with a fade. Back presses go to
 * handleBack when the fragment is a PreviewOutputFragment.
 */
package app.preview

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseActivity
import com.common.base.ui.util.statusbar.StatusBarHelper
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment

@Route(path = "/preview/act/output" )
class PreviewOutputActivity : BaseActivity() {


    private var outputFragment: Fragment? = null

    override fun onBackPressed() {
        // run makes the fragment the receiver, and return exits onBackPressed so super is skipped.
        // A null or other fragment type falls through to default back handling.
        outputFragment.run {
            if (this is PreviewOutputFragment) {
                this.handleBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun setupWindow() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParams
            }
        }

        StatusBarHelper.setLightMode(this,true)

         // The cast throws if the route yields null or a non-Fragment object.
         val fragment = ARouter.getInstance().build("/preview/fm/output")
            .navigation() as Fragment

        outputFragment = fragment

        // The fragment is added rather than replacing a view, and it is tagged with its simple
        // class name.
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(android.R.id.content,fragment,fragment.javaClass.simpleName)
            .commit()
    }
}
