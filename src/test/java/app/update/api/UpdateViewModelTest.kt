package app.update.api

import app.network.retrofit.RetrofitHolder
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * AesCrypto's cipher name is hidden in bytes its decoder leaves unread, so the encrypted answer
     * can't be read: even a newer version gives "no update" and no dialog.
     */
    @Test
    fun unreadableUpdateAnswerShowsNoDialog() {
        // Installed version 1 with release 2 published, so the server has a newer version to
        // offer.
        server = startBackend(installedVersion = 1).apply { publishRelease(2, false, 3) }
        val vm = UpdateViewModel()

        vm.checkUpdate("https://app.sample-host.example/", true)
        // checkUpdate answers asynchronously through updateResult.
        idleMainLooperUntil { vm.updateResult.value != null }

        val result = vm.updateResult.value!!
        assertNull(result.first)
        assertEquals(true, result.second)
        // The server did offer the release: it is the reading that fails.
        val answer = runBlocking {
            // The same base URL as above, called directly so the raw answer is seen.
            RetrofitHolder.getInstance("https://app.sample-host.example/").createService(UpdateService::class.java).fetchUpdate()
        }
        assertEquals(200, answer.code)
        // Non-empty data shows a release was sent.
        assertTrue(answer.data!!.isNotEmpty())
    }
}
