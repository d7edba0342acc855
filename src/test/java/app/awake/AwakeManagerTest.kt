package app.awake

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Looper
import android.os.Process
import app.main.MainActivity
import com.vellafen.api.biz.ad.AdActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The resume ad: back on the main page after more than 20 s in the background, the "game_awaken" ad page opens. */
@RunWith(RobolectricTestRunner::class)
class AwakeManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The device's process list: the app's process in the foreground or cached in the background. */
    private fun appProcess(importance: Int) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo(app.packageName, Process.myPid(), null).also { it.importance = importance }))

    /**
     * Drains every queued start, so each call reports only activities started since the previous
     * call.
     */
    private fun startedAdPage(): Boolean = generateSequence { shadowOf(app).nextStartedActivity }
        .toList().any { it.component?.className == AdActivity::class.java.name }

    /** The wait is on the wall clock (AwakeManager reads System.currentTimeMillis). */
    private fun backgroundThenResume(main: org.robolectric.android.controller.ActivityController<MainActivity>, millis: Long) {
        // The process reads as cached before the stop, so leaving counts as going to the
        // background.
        appProcess(RunningAppProcessInfo.IMPORTANCE_CACHED)
        main.pause().stop()
        // A real sleep, since only wall-clock time counts towards the 20 s.
        Thread.sleep(millis)
        // The process reads as foreground again before the resume runs.
        appProcess(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        main.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resumeAfterMoreThanTwentySecondsInBackgroundOpensTheAdPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Discards the starts from launch, so the first check sees only what the resume opens.
        startedAdPage()

        backgroundThenResume(main, 0)
        assertFalse(startedAdPage())

        // 20.1 s is just past the 20 s threshold, while the 0 ms wait above stays under it.
        backgroundThenResume(main, 20_100)
        assertTrue(startedAdPage())
    }
}
