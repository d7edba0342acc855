/*
 * Sets up the application at startup. On create it installs a crash handler once and routes
 * activity lifecycle events through a shared dispatcher to AwakeManager and ActivityStack. It also
 * registers an ad-data predicate with AdCache. InitCheckPredicate answers true when global
 * enabling, a feature check or a process exclusion holds.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import startup.ActivityLifecycleDispatcher
import app.awake.AwakeManager
import app.support.CrashHandler
import app.ad.impl.AdCache
import app.ad.core.model.ItemFlag
import ad.config.AdData
import app.lifecycle3.ActivityStack
import app.init3.EventThrottle as AppChecks

class AppInitCallback : IAppCallback {
    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun onCreate(application: Application) {
        CrashHandler.let { handler ->
            if (!handler.enabled) {
                handler.enabled = true
                handler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler.UncaughtListener)
            }
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.instance)
        ActivityLifecycleDispatcher.instance.callbacks.add(AwakeManager.getInstance())
        ActivityLifecycleDispatcher.instance.callbacks.add(ActivityStack.getInstance())

        AdCache.getInstance().listeners.add(InitCheckPredicate(application))
    }

    override fun onLowMemory(application: Application) = Unit

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun onTerminate(application: Application) = Unit

    override fun isAsync() = false

    override fun priority() = 0

    class InitCheckPredicate(private val application: Application) : ItemFlag<AdData, Boolean> {
        override fun apply(item: AdData): Boolean {
            val enabledGlobally = AppChecks.isEnabledGlobally()
            var conditionsMet = false
            // isFeatureEnabled is queried only when global enabling is off. For example, global
            // false, feature false and excluded true gives reportTertiary(1), then true.
            if (!enabledGlobally) {
                conditionsMet = AppChecks.isFeatureEnabled(application)
            }
            val pip = AppChecks.isExcludedProcess()
            // reportTertiary runs on every apply where the process is excluded, whatever the other
            // checks return.
            if (pip) {
                AppChecks.reportTertiary(1)
            }
            conditionsMet = conditionsMet or enabledGlobally
            conditionsMet = conditionsMet or pip
            return conditionsMet
        }
    }
}
