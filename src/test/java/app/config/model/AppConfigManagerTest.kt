package app.config.model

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

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun configFetchReachesConfigLiveData() {
        server = startBackend().apply { updateConfigParam("show_lottery", "0") }
        val manager = AppConfigManager.instance

        assertTrue(runWithMainLooper { manager.requestConfig(true) })

        val published = manager.configLiveData.value!!
        assertTrue(published.isSuccess)
        assertEquals("0", published.data!!.params!!["show_lottery"])
    }

    @Test
    fun badSignatureIsRefused() {
        // A backend that holds another key refuses the app's signature.
        server = startBackend(appKey = "another-key")

        val response = runWithMainLooper { AppConfigImpl().getConfig() }

        assertFalse(response.isSuccess)
        assertEquals(BackendServer.CODE_BAD_SIGN, response.code)
    }
}
