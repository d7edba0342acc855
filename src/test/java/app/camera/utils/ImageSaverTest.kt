package app.camera.utils

import android.graphics.Bitmap
import android.os.Looper
import app.base.di.AppComponentHolder
import app.common.resource.Resource
import app.model2.PhotoData
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageSaverTest {
    @Test
    fun pickedImagesComeBackCompressedIntoTheAppsImageCache() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        val src = File(app.cacheDir, "picked.jpg")
        // The picked image is an 8 × 8 JPEG.
        src.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val seen = ArrayList<Any?>()
        // The LiveData emits more than once, so poll for up to 10 s until the last value is a
        // success, idling the main looper so posted values are delivered.
        ImageSaver.saveImageAsync(app, arrayListOf(src.path)).observeForever { seen.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while ((seen.lastOrNull() as? Resource<*>)?.isSuccess != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        @Suppress("UNCHECKED_CAST")
        val photos = (seen.last() as Resource<List<PhotoData>>).data!!
        // One picked path gives one photo, written under imgCache.
        assertTrue(photos.single().path!!.contains("imgCache"))
    }
}
