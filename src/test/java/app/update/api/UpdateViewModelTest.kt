package app.update.api

import android.os.Looper
import app.network.retrofit.RetrofitHolder
import backendstub.BackendServer
import backendstub.startBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        server = startBackend(installedVersion = 1).apply { publishRelease(2, false, 3) }
        val vm = UpdateViewModel()

        vm.checkUpdate("https://app.sample-host.example/", true)
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.updateResult.value == null && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(10)); Thread.sleep(5)
        }

        val result = vm.updateResult.value!!
        assertNull(result.first)
        assertEquals(true, result.second)
        // The server did offer the release: it is the reading that fails.
        val answer = runBlocking {
            RetrofitHolder.getInstance("https://app.sample-host.example/").createService(UpdateService::class.java).fetchUpdate()
        }
        assertEquals(200, answer.code)
        assertTrue(answer.data!!.isNotEmpty())
    }
}
