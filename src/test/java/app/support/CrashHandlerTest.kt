package app.support

import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    /**
     * A type of its own, so the catch below takes only the replacement handler's throw; anything
     * else thrown fails the test.
     */
    private class Handed : Error()

    /** An uncaught exception is written to the day's crash log before the previous handler gets it (the process exit after that is not reached here). */
    @Test
    fun crashIsLoggedBeforeThePreviousHandlerRuns() {
        val app = RuntimeEnvironment.getApplication()
        /**
         * Both the external and the internal files directory are searched for the log.
         */
        val logs = listOf(File(app.getExternalFilesDir(""), "crash"), File(app.filesDir, "crash"))
        var logged = false
        val previous = CrashHandler.defaultHandler
        /**
         * The check runs inside the replacement handler, so it sees the log as it was when the
         * previous handler was called.
         */
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { _, _ ->
            logged = logs.any { d -> d.listFiles().orEmpty().any { it.name.startsWith("crashed_") && it.readText().contains("boom-42") } }
            throw Handed()
        }
        try {
            CrashHandler.UncaughtListener.uncaughtException(Thread.currentThread(), IllegalStateException("boom-42"))
            fail("the previous handler was not called")
        } catch (e: Handed) {
        } finally {
            // Restores the process-wide handler even when the handler was never reached.
            CrashHandler.defaultHandler = previous
        }
        assertTrue(logged)
    }
}
