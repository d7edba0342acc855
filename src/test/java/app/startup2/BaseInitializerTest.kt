package app.startup2

import android.os.Looper
import app.lifecycle2.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseInitializerTest {
    @Test
    fun initRunsEachTimeTheSessionTurnsActive() {
        // a new process starts with the session inactive; an earlier test in this JVM may have started it
        AppSession.instance.active.update(false)
        var runs = 0
        val initializer = object : BaseInitializer() {
            override fun init() { runs++ }
        }
        // Creating registers the initializer only; while the session is inactive init never runs.
        initializer.create(RuntimeEnvironment.getApplication())
        assertEquals(0, runs)
        AppSession.instance.active.update(true)
        AppSession.instance.active.update(false)
        // Two turns to active give two runs; turning inactive runs nothing.
        AppSession.instance.active.update(true)
        // Idles before counting, as the runs may be posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, runs)
    }
}
