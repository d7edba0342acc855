package app.cache

import app.preview.fusion.query.VideoCacheConfig
import backendstub.idleMainLooperUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheInstanceTest {

    /** The App starts the cache manager: each cache gets its LRU folder, found again by its path. */
    @Test
    fun appStartsTheCachesAndTheirFoldersAreFound() {
        val app = RuntimeEnvironment.getApplication()
        // The App created at test start has already built the manager, and it holds two caches.
        val manager = CacheInstance.instance.manager!!
        assertEquals(2, manager.caches.size)
        // Caches are found by absolute folder path, and an unknown folder gives null.
        val video = CacheInstance.instance.findCacheByFolder(File(app.externalCacheDir, "video-cache").absolutePath)!!
        assertTrue(video is VideoCacheConfig)
        assertNull(CacheInstance.instance.findCacheByFolder(File(app.externalCacheDir, "other").absolutePath))

        // The caches are set up in the background; then a file put in one counts towards its size.
        idleMainLooperUntil { manager.caches.all { runCatching { it.cacheManager }.isSuccess } }
        val file = File(app.externalCacheDir, "video-cache/a.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        video.put("a.mp4", file)
        // The 10-byte file makes up the cache's whole size.
        assertEquals(10, video.cacheManager.size())
    }
}
