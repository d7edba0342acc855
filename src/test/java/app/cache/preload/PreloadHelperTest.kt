package app.cache.preload

import app.base.di.AppComponentHolder
import backendstub.startBackend
import com.danikula.videocache.HttpProxyCacheServer
import com.mc.cpyr.amazing.player.cache.PreloadStatus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreloadHelperTest {

    /** The clips pages' preload: a helper over the template proxy cache (CachePaths). */
    private fun templateHelper(): PreloadHelper {
        // A proxy cache over the template folder serves the helper's downloads.
        val cache = CachePaths.createProxyCache(RuntimeEnvironment.getApplication(), File(CachePaths.templateDir))
        return PreloadHelper().apply {
            setPreloadManager(object : PreloadManagerBase() {
                override fun getHttpService(): HttpProxyCacheServer = cache
            })
        }
    }

    @Test
    fun preloadDownloadsTemplateFromBackendAndReportsItCached() {
        val server = startBackend()
        try {
            val helper = templateHelper()
            val url = server.url() + "/files/clips/template_1.zip"
            val statuses = CopyOnWriteArrayList<PreloadStatus>()
            val done = CountDownLatch(1)
            // The callback gets the status, the what passed in (3) and the progress.
            helper.addPreloadTask(url, 3) { status, what, _ ->
                assertEquals(3, what)
                statuses.add(status)
                if (status == PreloadStatus.DONE) done.countDown()
            }
            // Allows up to 15 s for the download to finish.
            assertTrue(done.await(15, TimeUnit.SECONDS))
            assertEquals(PreloadStatus.START, statuses.first())

            val file = helper.getCacheFile(url)!!
            // Both entries read back, so the whole zip was cached.
            val names = ZipFile(file).use { zip -> zip.entries().toList().map { it.name } }
            assertEquals(listOf("template_1_color.mp4", "template_1_mask.mp4"), names)

            // Once cached, a new request answers DONE at once and starts no download.
            val again = CopyOnWriteArrayList<PreloadStatus>()
            // Answered synchronously: the list is checked right after the call, with progress 100.
            helper.addPreloadTask(url, 4) { status, _, progress -> again.add(status); assertEquals(100, progress) }
            assertEquals(listOf(PreloadStatus.DONE), again)
            helper.cancelAll()
            // cancelAll leaves no task behind.
            assertTrue(helper.manager.tasks.isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun cacheFileUnder1KbIsDroppedAndNotCached() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        val helper = templateHelper()
        // Port 1 has no server, so the file is written straight into the proxy's cache path
        // instead.
        val url = "http://127.0.0.1:1/files/clips/sticker_9.png"
        val file = helper.manager.getHttpService().getCacheFile(url)
        file.parentFile!!.mkdirs()
        // 1023 bytes is one short of 1 KB (1024).
        file.writeBytes(ByteArray(1023))
        // Under 1 KB the file reads as not cached and is deleted.
        assertNull(helper.getCacheFile(url))
        assertFalse(file.exists())
    }

    @Test(expected = IllegalArgumentException::class)
    fun addingTaskBeforeManagerIsSetFails() {
        // With no manager set, addPreloadTask throws IllegalArgumentException.
        PreloadHelper().addPreloadTask("http://127.0.0.1:1/a.zip", 0) { _, _, _ -> }
    }
}
