package app.popup.scenes.model

import android.os.Environment
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QQ clean scene is offered only above 20 MB of QQ cache; its first task deletes that cache. */
@RunWith(RobolectricTestRunner::class)
class QQCleanPopupScenesTest {

    @Test
    fun offeredAboveTwentyMegabytesAndCleans() = runBlocking {
        val cache = File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mobileqq/cache")
        cache.mkdirs()
        val file = File(cache, "log.bin")
        RandomAccessFile(file, "rw").use { it.setLength(10L * 1024 * 1024) }

        val scenes = QQCleanPopupScenes()
        assertTrue(scenes.isEligible(null))
        assertFalse(scenes.isAllowed(null))

        RandomAccessFile(file, "rw").use { it.setLength(21L * 1024 * 1024) }
        assertTrue(scenes.isEligible(null))
        assertTrue(scenes.isAllowed(null))
        assertTrue(scenes.cachedData.warningTitle.toString().contains("21.0MB"))

        scenes.getDefaultScenes().taskList!!.first().block()
        assertFalse(file.exists())
    }
}
