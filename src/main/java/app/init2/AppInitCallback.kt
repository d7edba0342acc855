/*
 * Sets up the SDK layer during app start: initSdk attaches a platform core delegate to the shared
 * SDK holder, obtains the platform manager and initializes SdkCore, while initCore registers
 * SdkCore at most once through an atomic flag on the platform manager. It runs in every process,
 * not just the main one.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import ad.log.LogPrinter
import app.platform.PlatformManager
import app.platform.config.AppPlatformCoreDelegate
import core.platform.runtime.logging.AppLogSink
import app.sdk.core.api.manager.SdkCore
import sdk.holder.SdkHolder

class AppInitCallback : IAppCallback {

    override fun isMainProcessOnly(): Boolean{
        return false
    }

    override fun initSdk(application: Application, context: Context) {
        SdkHolder.sdk.value.appCoreDelegate = AppPlatformCoreDelegate()
        PlatformManager.getInstance()

        SdkCore.init( application, context)
    }

    override fun initCore(application: Application) {
        val pm = PlatformManager.getInstance()
        // Registration runs only on the first call
        if (pm.configLoaded.compareAndSet( false, true) ){
            SdkCore.register( application)
        }
        // The log sink is set on every call, outside the once-only guard.
        LogPrinter.getInstance().value = AppLogSink()
    }

    override fun onAppStarted(application: Application) {

    }

    override fun onAppExit(application: Application){

    }

    override fun onMemoryLevel(application: Application, level: Int){

    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }


}
