package app.alive.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import backendstub.idleMainLooperUntil
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AliveSchedulerTest {
    /**
     * Blocks up to 5 s for WorkManager's answer. The unique work name is the TAG.
     */
    private fun works(name: String): List<WorkInfo> =
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS)

    /** The start (App -> AppSdk.preInit) schedules the daily alive report and the alive checkpoints, one request each. */
    @Test
    fun startSchedulesBothKeepAliveWorks() {
        // The app's start enqueues both works itself. The test only waits for them.
        idleMainLooperUntil { works(AppAliveWork.TAG).isNotEmpty() && works(AliveStWork.TAG).isNotEmpty() }
        assertEquals(1, works(AppAliveWork.TAG).size)
        assertEquals(1, works(AliveStWork.TAG).size)
    }

    @Test
    fun nothingIsScheduledWhileEnqueuedFlagIsSet() {
        idleMainLooperUntil { works(AppAliveWork.TAG).isNotEmpty() }
        val scheduled = works(AppAliveWork.TAG).map { it.id }
        AliveScheduler.enqueued = true
        try {
            // With enqueued set, this must return without touching the unique work.
            AliveScheduler.enqueueDailyAlive(60)
            // REPLACE would have put a new request in place of the start's
            assertEquals(scheduled, works(AppAliveWork.TAG).map { it.id })
        } finally {
            AliveScheduler.enqueued = false
        }
    }
}
