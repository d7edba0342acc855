package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import app.base.di.AppComponentHolder
import app.core.lib.common.storage.ad.AdStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    @Test
    fun downloadEnqueuesOnceAndRemembersTheDownloadId() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        val service = DownloaderService().apply { init(app) }
        val url = "http://127.0.0.1:1/files/game.apk?from=ad"

        service.download(url)
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        val keys = app.getSharedPreferences("kv_lite", Context.MODE_PRIVATE).all.keys.filter { it.startsWith("ad:down:u:") }
        assertEquals(1, keys.size)
        val id = AdStorage.read(keys.single()).blockingGet().toLong()
        val request = shadowOf(manager.getRequest(id))
        assertEquals("内容准备[${keys.single()}]", request.title.toString())
        assertTrue(request.destination.toString().endsWith("game.apk"))

        // The same URL again only checks the stored download; nothing new is enqueued.
        service.download(url)
        assertEquals(1, manager.requestCount)
    }
}
