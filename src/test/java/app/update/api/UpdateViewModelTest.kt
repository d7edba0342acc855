package app.update.api

import android.os.Looper
import app.main.MainActivity
import app.network.retrofit.RetrofitHolder
import app.support.util.SpUtil
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.google.gson.Gson
import com.vellafen.openlib.ui.update.UpdateBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
        SpUtil.delete("last_update_cache")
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
        idleMainLooperUntil { vm.updateResult.value != null }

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

    /** The update a check of the same day cached shows at the main screen's start, and again after a rotation. */
    @Test
    fun updateDialogOutlivesRotation() {
        val bean = UpdateBean("1", "3", "https://d.example/app.apk", "https://d.example/info.png", System.currentTimeMillis())
        SpUtil.put("last_update_cache", Gson().toJson(bean))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleMainLooperUntil { main.get().supportFragmentManager.findFragmentByTag("CommonUpdateDialogFragment") != null }

        main.recreate()
        idleMainLooperUntil { main.get().supportFragmentManager.findFragmentByTag("CommonUpdateDialogFragment") != null }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = main.get().supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>()
        assertTrue(shown.isNotEmpty() && shown.all { it.dialog!!.isShowing })
    }
}
