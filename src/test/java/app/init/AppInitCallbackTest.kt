package app.init

import android.app.Activity
import app.lifecycle3.ActivityStack
import app.support.CrashHandler
import com.dn.vi.app.base.app.callback.IAppCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() {
        // the crash handler ends the process: the test JVM must not keep it
        Thread.setDefaultUncaughtExceptionHandler(previous)
        CrashHandler.enabled = false
    }

    /** The registered start hook installs the crash handler and forwards activity events to ActivityStack. */
    @Test
    fun registeredHookInstallsCrashHandlerAndLifecycleDispatcher() {
        val hook = ServiceLoader.load(IAppCallback::class.java).single { it is AppInitCallback }
        hook.onCreate(RuntimeEnvironment.getApplication())

        assertSame(CrashHandler.UncaughtListener, Thread.getDefaultUncaughtExceptionHandler())
        assertSame(previous, CrashHandler.defaultHandler)
        val started = ActivityStack.instance.startedCount
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(started + 1, ActivityStack.instance.startedCount)
    }
}
