package app.util.executor

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells its listeners when the app comes to the foreground (the first activity starts) and goes to
 * the background (the last started activity stops, or the system hides the app's UI). The
 * Application registers it once, as activity lifecycle and component callbacks ([registered]).
 */
class AppExecutor : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface Listener {
        fun onAppForeground()

        fun onAppBackground()
    }

    /**
     * One shared instance, so every callback updates the same count and flag.
     */
    object Holder {
        val instance = AppExecutor()
    }

    val registered = AtomicBoolean(false)

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being called.
     */
    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    private var startedCount = 0

    var isForeground = false
        private set

    private fun setForeground(foreground: Boolean) {
        // Listeners hear only changes; a second activity starting sends nothing.
        if (isForeground == foreground) return
        isForeground = foreground
        for (listener in listeners) {
            if (foreground) listener.onAppForeground() else listener.onAppBackground()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        setForeground(true)
    }

    override fun onActivityStopped(activity: Activity) {
        // Never drops below zero, even for a stop whose start was not counted.
        if (startedCount > 0) startedCount--
        if (startedCount == 0) setForeground(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onTrimMemory(level: Int) {
        // UI_HIDDEN marks the app as in the background without touching the count. The next
        // activity start brings it back to the foreground.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) setForeground(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
