/*
 * Tracks live activities and a background flag from lifecycle callbacks, and can finish tracked
 * activities in bulk. One lazily created instance serves as the callbacks. Create and destroy add
 * and remove entries in a weak map. Start and stop keep a count that sets the background flag when
 * it reaches zero, and the next resume clears the flag. finishAll closes a snapshot of the tracked
 * activities without animation.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.log.Logger
import app.device.vendor.DeviceVendorChecker
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap

class ActivityStack : Application.ActivityLifecycleCallbacks {

    companion object {
        private val instanceLazy = lazy { ActivityStack() }
        @get:JvmName("instance")
        val instance: ActivityStack by instanceLazy

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }

    /**
     * Weak keys let an activity that never reaches onActivityDestroyed still be collected; the
     * value is only its simple class name.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    private val appState = lazy { DeviceVendorChecker.getVendorState() }

    /**
     * Counts activities between start and stop; for example, A started, B started, A stopped
     * leaves 1.
     */
    var startedCount = 0
    var isBackground = false

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Any resume clears the flag, whichever activity it is.
        if (isBackground) {
            isBackground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!isBackground && startedCount == 0) {
            isBackground = true
        }
    }

    fun finishAll(all: Boolean) {
        val keys = activityNames.keys
        Logger.create("aStack").info("ad keys: ${keys.size}")
        if (keys.isEmpty()) return
        // Iterates a copied list so that removals from the weak map during the loop cannot disturb
        // iteration.
        for (activity in keys.toList()) {
            // unless all are requested, IBase activities are only closed when they are also IOutApp
            val shouldFinish = if (all) true else if (activity is IBase) activity is IOutApp else true
            if (shouldFinish) {
                Logger.create("aStack").debug("cl: ${activity.javaClass.name}")
                activity.finish()
                // Zero resources suppress the closing transition animation.
                activity.overridePendingTransition(0, 0)
            }
        }
        // On devices flagged by isHwLimited, the calling thread blocks for 500 ms after the finish
        // calls; an interrupt just ends the wait early.
        if (DeviceVendorChecker.isHwLimited()) {
            Logger.create("aStack").info("ad keys hw")
            try {
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
                // ignored
            }
        }
    }
}
