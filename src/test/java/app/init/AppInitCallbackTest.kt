package app.init

import android.app.Activity
import app.lifecycle3.ActivityStack
import app.support.CrashHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    /** Started through App, the start hook has put the crash handler in place and forwards activity events to ActivityStack. */
    @Test
    fun startHookInstallsCrashHandlerAndLifecycleDispatcher() {
        RuntimeEnvironment.getApplication()
        assertTrue(CrashHandler.enabled)
        val started = ActivityStack.instance.startedCount
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ActivityStack.instance.startedCount > started)
    }
}
