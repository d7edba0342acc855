// Stand-in for the keep-alive/wallpaper SDK's exported provider (ARouter PROVIDER "/export/sdk/d").
// The SDK is not served by any registry: this one runs no service, keeps no listener and reports itself disabled.
package app.export.sdk

import android.content.Context
import android.content.Intent
import app.wallpaper.config.ServiceDelegate
import app.wallpaper.config.WallpaperSdkSettings
import app.wallpaper.config.StatusListener
import com.alibaba.android.arouter.facade.template.IProvider

class SdkExportProvider : IProvider, ServiceDelegate {
    override fun init(context: Context?) {}
    override val isEnabled: Boolean get() = false
    override val settings: WallpaperSdkSettings? get() = null
    override fun startService() {}
    override fun launchService(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
    override fun launchActivity(context: Context, intent: Intent) = launchService(context, intent)
    override fun addListener(cb: StatusListener) {}
    override fun removeListener(cb: StatusListener) {}
    override fun getToken(): String? = null
    override fun refresh() {}
    override fun prepare(context: Context) {}
    override fun stop() {}
    override fun getVersion(): String? = null
}
