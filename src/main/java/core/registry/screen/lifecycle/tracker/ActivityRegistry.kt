package core.registry.screen.lifecycle.tracker

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The screens that registered themselves, in opening order; each one leaves the list when it is
 * destroyed.
 */
class ActivityRegistry private constructor() {

    private val activities = ArrayList<ComponentActivity>()

    fun register(activity: ComponentActivity) {
        synchronized(activities) { activities.add(activity) }
        // Removal follows the screen's own lifecycle, so callers never unregister.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                synchronized(activities) { activities.remove(activity) }
            }
        })
    }

    /**
     * Returns a copy, so callers can iterate while screens come and go.
     */
    fun activities(): List<ComponentActivity> = synchronized(activities) { ArrayList(activities) }

    companion object {
        private val instance = ActivityRegistry()

        @JvmStatic
        fun getInstance(): ActivityRegistry = instance
    }
}
