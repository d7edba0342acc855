package app.route

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Every call builds and runs navigation through the ARouter singleton.
 */
object RouteNavigator {
    /**
     * Navigates to the given route and returns the result cast to [T], or null.
     */
    fun <T> navigate(router: String) = ARouter.getInstance().build(router).navigation() as? T
}
