/*
 * Mirrors Android activity lifecycle events into shared state and fans them out to listeners.
 * LifecycleForwarder, an inner ActivityLifecycleCallbacks, logs each event, updates the created
 * and resumed activity lists and the resumed flag, and only then relays the event to each entry in
 * callbacks in list order, so listeners see state that is already updated. Start, stop and
 * save-state events only log and relay. The tracker is reached through one lazily created
 * instance.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import ad.log.Logger
import app.support.util.ApiLogger
import common.core.util.coroutine.CoroutineUtils
import core.lifecycle.BindingObservable

class ActivityTracker private constructor() {
    /**
     * Every listener here gets every relayed event, and a listener added twice is called twice.
     */
    @JvmField
    val callbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList<ActivityLifecycleCallbacks>()
    @JvmField
    val createdActivities = ArrayList<Activity>()
    @JvmField
    val resumedActivities = ArrayList<Activity>()
    @JvmField
    val resumed: BindingObservable<Boolean> = BindingObservable(false)

    companion object {
        val instance: ActivityTracker by CoroutineUtils.lazyInit<ActivityTracker> { ActivityTracker() }
    }

    /**
     * Inner so that it can write the outer tracker's lists and flag.
     */
    inner class LifecycleForwarder : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivityCreated, $activity")
            createdActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, bundle)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivityDestroyed, $activity")
            createdActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivityPaused, $activity")
            // Example: with A and B resumed, pausing A leaves a size of 1, so resumed stays true;
            // pausing B then sets it to false.
            resumedActivities.remove(activity)
            // Stays true while any other activity is still resumed.
            resumed.set((resumedActivities.size > 0))
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivityResumed, $activity")
            resumedActivities.add(activity)
            // Set every time, even when it is already true.
            resumed.set(true)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivitySaveInstanceState, $activity")
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivityStarted, $activity")
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.info(ApiLogger, "ApiActivityMonitor", "onActivityStopped, $activity")
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }
}
