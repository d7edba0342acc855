package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.base.di.AppComponentHolder
import app.core.lib.common.storage.ad.AdStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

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

    /** A completed download is installed through the app's FileProvider (authority <package>.fileapi). */
    @Test
    fun completedDownloadOpensTheInstallerThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        val service = DownloaderService().apply { init(app) }
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // public folders under the external storage root, as on a device (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        // the stand-in DownloadManager numbers from 0; the system's ids start above it
        manager.enqueue(DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1:1/first")))
        service.download("http://127.0.0.1:1/files/other.apk")
        val id = AdStorage.read(app.getSharedPreferences("kv_lite", Context.MODE_PRIVATE).all.keys
            .single { it.startsWith("ad:down:u:") }).blockingGet().toLong()
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL

        service.downloadWatcher.onReceive(app, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        assertEquals("content", install.data!!.scheme)
        assertEquals("${app.packageName}.fileapi", install.data!!.authority)
        assertTrue(install.dataString!!.endsWith("other.apk"))
    }
}
