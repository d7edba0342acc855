package app.update.api

import android.os.Looper
import backendstub.BackendServer
import backendstub.startBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    }
}
