package app.config.model

import androidx.work.Configuration
import androidx.work.WorkManager
import app.alive.work.config.OnlineConfigWorker
import app.http.model.impl.AppConfigImpl
import backendstub.BackendServer
import backendstub.runWithMainLooper
import backendstub.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun configFetchReachesConfigLiveData() {
        // The backend returns show_lottery as "0", which must reach the published config.
        server = startBackend().apply { updateConfigParam("show_lottery", "0") }
        val manager = AppConfigManager.instance

        assertTrue(runWithMainLooper { manager.requestConfig(true) })

        // The result has been published by the time requestConfig returns true.
        val published = manager.configLiveData.value!!
        assertTrue(published.isSuccess)
        assertEquals("0", published.data!!.params!!["show_lottery"])
    }

    @Test
    fun appVersionsScheduleTheConfigWorkerWhileNoConfigIsStored() {
        server = startBackend()
        val app = RuntimeEnvironment.getApplication()
        // One thread runs both WorkManager's work and its tasks.
        val direct = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per test JVM: another test may have made it already
        if (androidx.work.impl.WorkManagerImpl.getInstance() == null) {
            // WorkManager.initialize throws if an instance already exists.
            WorkManager.initialize(app, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build())
        }

        assertTrue(runWithMainLooper { AppConfigManager.instance.requestAppVersions() })

        // Unique work is named after the worker class, so one entry means one scheduling.
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineConfigWorker::class.java.name).get()
        assertEquals(1, infos.size)
    }

    @Test
    fun badSignatureIsRefused() {
        // A backend that holds another key refuses the app's signature.
        server = startBackend(appKey = "another-key")

        val response = runWithMainLooper { AppConfigImpl().getConfig() }

        assertFalse(response.isSuccess)
        // The refusal comes back as CODE_BAD_SIGN, not as a success.
        assertEquals(BackendServer.CODE_BAD_SIGN, response.code)
    }
}
