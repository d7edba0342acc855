/*
 * Full-screen container page reached through an ARouter route; its window hook hides the status
 * and navigation bars, and on newer systems lets content extend into the display cutout.
 */
package app.container.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import core.frame.ui.page.base.activity.BaseContainerActivity

@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : BaseContainerActivity() {

    override fun onConfigureWindow(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        // Cutout modes exist only from API 28 (Android P), so older systems skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The changed parameters take effect only once the attributes are assigned back.
            window.attributes = lp
        }
    }

}
