package scan.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backendstub.BackendServer
import com.mc.cpyr.amazing.common.enum_.TemplateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The make page's scan dialog: the picked photo's face is cut out through the cloud and the cutout's file comes back. */
@RunWith(RobolectricTestRunner::class)
class ScanDialogFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // A fresh server for each test, stopped in stop().
        server = BackendServer.startForApp("k", ByteArray(16), 1)
    }

    @After
    fun stop() = server.stop()

    private fun scan(path: String): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ScanDialogFragment().apply {
            arguments = Bundle().apply {
                putString("path", path)
                putInt("type", TemplateType.KOUTOU.type)
            }
        }
        val results = mutableListOf<String>()
        // Each answer is collected. The first one ends the polling below.
        dialog.showScan(activity.supportFragmentManager, "MakeScanDialog").subscribe { results += it }
        // Up to 100 rounds. Each round advances 100 ms of app time, then sleeps 20 ms of real time
        // so background work can run. That is 10 s of app time at most, and the result may come
        // back empty.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (results.isNotEmpty()) break
            Thread.sleep(20)
        }
        return results
    }

    @Test
    fun faceCutoutComesBackAsAFile() {
        val photo = File.createTempFile("face", ".png")
        // A blank 40x60 PNG is enough for the cutout round trip.
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val results = scan(photo.path)

        assertEquals(1, results.size)
        val cutout = File(results[0])
        assertTrue(results[0], cutout.isFile)
        // The returned file must decode as an image, not merely exist.
        assertNotNull(BitmapFactory.decodeFile(cutout.path))
    }

    /** Without a photo there is nothing to scan: the dialog answers an empty path. */
    @Test
    fun noPhotoAnswersEmpty() {
        assertEquals(listOf(""), scan(""))
    }
}
