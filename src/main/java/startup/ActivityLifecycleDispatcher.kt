/*
 * Forwards each activity lifecycle event to a mutable list of callbacks, in list order, through
 * one lazily created shared instance. The loops iterate the ArrayList directly, so adding or
 * removing a callback while an event is being forwarded throws ConcurrentModificationException.
 */
package startup

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import java.util.ArrayList

/**
 * Forwards every activity lifecycle event to the registered callbacks.
 */
class ActivityLifecycleDispatcher : ActivityLifecycleCallbacks {
	/**
	 * Duplicates are not filtered, so a callback added twice receives each event twice.
	 */
	val callbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList<ActivityLifecycleCallbacks>()

	override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
		for (callback in callbacks) {
			callback.onActivityCreated(activity, bundle)
		}
	}

	override fun onActivityStarted(activity: Activity) {
		for (callback in callbacks) {
			callback.onActivityStarted(activity)
		}
	}

	override fun onActivityResumed(activity: Activity) {
		for (callback in callbacks) {
			callback.onActivityResumed(activity)
		}
	}

	override fun onActivityPaused(activity: Activity) {
		for (callback in callbacks) {
			callback.onActivityPaused(activity)
		}
	}

	override fun onActivityStopped(activity: Activity) {
		for (callback in callbacks) {
			callback.onActivityStopped(activity)
		}
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
		for (callback in callbacks) {
			callback.onActivitySaveInstanceState(activity, outState)
		}
	}

	override fun onActivityDestroyed(activity: Activity) {
		for (callback in callbacks) {
			callback.onActivityDestroyed(activity)
		}
	}

	companion object {
		/**
		 * By default, lazy initializes under a lock, so concurrent first reads of instance get the
		 * same object.
		 */
		private val lazyInstance = lazy { ActivityLifecycleDispatcher() }

		@JvmStatic
		val instance: ActivityLifecycleDispatcher
			get() = lazyInstance.value
	}
}
