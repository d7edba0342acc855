package app.alive.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import com.tz.gg.appproxy.wk.AppAliveWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AliveSchedulerTest {
    private fun aliveWork(): List<WorkInfo> =
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork(AppAliveWork.TAG).get(5, TimeUnit.SECONDS)

    @Test
    fun dailyAliveIsEnqueuedOnce() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        AliveScheduler.enqueued = false
        AliveScheduler.enqueueDailyAlive(60)
        AliveScheduler.enqueueDailyAlive(120)
        val infos = aliveWork()
        // REPLACE keeps one pending request under the name
        assertEquals(1, infos.count { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun nothingIsScheduledWhileEnqueuedFlagIsSet() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        AliveScheduler.enqueued = true
        try {
            AliveScheduler.enqueueDailyAlive(60)
            assertTrue(aliveWork().none { it.state == WorkInfo.State.ENQUEUED })
        } finally {
            AliveScheduler.enqueued = false
        }
    }
}
