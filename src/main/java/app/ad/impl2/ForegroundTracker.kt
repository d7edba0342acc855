/*
 * Listens to activity lifecycle events and calls ConfigHelper.startCacheLoad the first time a
 * ModelMarker activity resumes; all other callbacks do nothing. The single instance is built
 * lazily through lazyInstance, and hasResumed records that the load was already started.
 */
package app.ad.impl2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.junk.model.ModelMarker
import ad.config.helper.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Once set to true, nothing here sets it back.
     */
    @JvmField
    var hasResumed = AtomicBoolean(false)

    companion object {

        // The constructor is private, so other code obtains the instance from here.
        @JvmField
        val lazyInstance: Lazy<ForegroundTracker> = lazy {
            ForegroundTracker()
        }
    }

    // Starts cache loading once, when the first marked activity resumes
    override fun onActivityResumed(activity: Activity) {
        if (!hasResumed.get() && activity is ModelMarker) {
            hasResumed.set(true)
            ConfigHelper.startCacheLoad()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }
}
