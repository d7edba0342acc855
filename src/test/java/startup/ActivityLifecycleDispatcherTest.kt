package startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleDispatcherTest {
    @Test
    fun forwardsActivityEventsInOrder() {
        val seen = mutableListOf<String>()
        val host = ActivityLifecycleDispatcher()
        host.callbacks.add(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { seen += "created" }
            override fun onActivityStarted(a: Activity) { seen += "started" }
            override fun onActivityResumed(a: Activity) { seen += "resumed" }
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.registerActivityLifecycleCallbacks(host)
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf("created", "started", "resumed"), seen)
    }
}
