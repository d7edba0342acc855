package lib.kits.core.common.app.ui.route

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** What a page navigates with: the router, and the page as the context of the navigation. */
class RouteContext(private val activity: Activity) {
    /**
     * Read on each access, so it relies on ARouter.init having run at start.
     */
    val router: ARouter
        get() = ARouter.getInstance()

    val baseContext: Context
        get() = activity
}
