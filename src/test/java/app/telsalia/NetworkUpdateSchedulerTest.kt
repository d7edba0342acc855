package app.telsalia

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkUpdateSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        // WorkManager is the one App started (its Configuration.Provider)
    }

    @Test
    fun repeatedSchedulingKeepsOnlyTheLatestRequest() {
        // Two requests under the same unique name; only one may remain afterwards.
        NetworkUpdateScheduler.scheduleNetworkUpdate(60)
        NetworkUpdateScheduler.scheduleNetworkUpdate(60)
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app:network:up").get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        // The unique name is also attached as a tag.
        assertEquals(true, infos[0].tags.contains("app:network:up"))
    }
}
