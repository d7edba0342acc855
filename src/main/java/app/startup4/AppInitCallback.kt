/*
 * Hooks into application startup as an IAppCallback found through AutoService. Only onCreate does
 * work: it fills the DeepLinkProxy singleton with entry keys and route paths, while isAsync
 * returns false and getPriority returns 0.
 */
package app.startup4

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback
import com.google.auto.service.AutoService

import app.deeplink2.DeepLinkProxy

@AutoService(IAppCallback::class)
class AppInitCallback : IAppCallback {
    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {
    }

    override fun isAsync(): Boolean
        = false

    override fun getPriority(): Int
        = 0

    override fun onCreate(application: Application) {
        registerAgingUrls()
    }

    // 为各个入口注册对应的路由页面
    private fun registerAgingUrls() {
        // Calls are chained, each pairing an entry key such as "scratch" with a route path such as
        // "/mirorio/pages/main".
        DeepLinkProxy.getInstance()
            .register("lottery", "/lottery/main")
            .register("phrase", "/phrase/main")
            .register("scratch", "/mirorio/pages/main")
            .register("redpacket", "/desktop/redpacket")
    }
}
