/*
 * Routes an incoming deep link by its URI path. Paths that split on "/" into three or more pieces
 * are treated as ad links and opened through the splash route. Other paths go to DeepLinkProxy,
 * whose callback supplies the target route. Every branch finishes this activity.
 */
package app.deeplink3

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.kits.deeplink.DeepLinkAd
import app.deeplink2.DeepLinkProxy
import lib.kits.core.common.app.store.RouteStore
import core.frame.ui.page.base.activity.BaseActivity
import lib.kits.core.common.app.ui.route.RouteContext
import app.log.VLog

/**
 * 深度链接
 */
class DeepLinkActivity : BaseActivity() {
    override fun initData() {
        val path: String? = intent.data?.path
        if (path.isNullOrEmpty()) {
            VLog.scoped("DeepLinkActivity")
                .error("path error, please use right path!")
            finish()
            return
        }
        VLog.scoped("DeepLinkActivity").debug("start parse deeplink path ->${path}")
        // A leading slash yields an empty first piece, so "/x/y" splits into "", "x", "y" (size
        // 3). That makes paths[1] and paths[2] the first two segments, and any further segments
        // are ignored.
        var paths = path.split("/")
        if (paths.size >= 3) {
            val adType = paths[1]
            val secondPath = paths[2]
            VLog.scoped("DeepLinkActivity")
                .debug("deeplink adType -> $adType, secondPath -> $secondPath")
            // An adType that matches no DeepLinkAd position only logs and finishes, without
            // navigating.
            DeepLinkAd.values().firstOrNull {
                it.position == adType
            }?.let {
                ARouter.getInstance().build("/open/fragment/splash")
                    .withString("adType", adType)
                    .withString("secondPath", secondPath)
                    .navigation()
                finish()
            } ?: run {
                VLog.scoped("DeepLinkActivity").debug("error path ->${path}")
                finish()
            }
            return
        }
        DeepLinkProxy.getInstance().dispatch(path) { router: String ->
            if (router.isNotEmpty()) {
                // An empty route just finishes. Otherwise the isDeepLink flag is stored before the
                // route is built and opened.
                RouteStore.getInstance().put("isDeepLink", true)
                RouteContext(this@DeepLinkActivity).let { context ->
                    val postcard = context.router.build(router)
                    finish()
                    postcard.navigation(context.baseContext)
                }
            } else {
                finish()
            }
        }
    }

    companion object
}
