package gallery.vm

import android.content.ContentValues
import android.provider.MediaStore
import app.base.di.AppComponentHolder
import backendstub.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    /**
     * Inserts one JPEG row under DCIM/<folder> and writes `bytes` zero bytes into it, so the
     * file's length matches the SIZE column set above.
     */
    private fun addImage(folder: String, name: String, bytes: Int) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/$folder")
            // what the media scanner fills in on a device
            put(MediaStore.MediaColumns.SIZE, bytes.toLong())
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        resolver.openOutputStream(uri)!!.use { it.write(ByteArray(bytes)) }
        // the media type too (Robolectric's media provider keeps it only on update)
        resolver.update(uri, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
    }

    /**
     * The device's pictures are read from MediaStore, newest first; tiny files are skipped; the
     * folder list starts with "all photos", then one group per folder.
     */
    @Test
    fun readsTheDevicePicturesFromMediaStore() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        addImage("Camera", "a.jpg", 4000)
        addImage("Shots", "b.jpg", 4000)
        // 10 bytes is meant to fall under the size filter, so only a.jpg and b.jpg are expected
        // back.
        addImage("Camera", "tiny.jpg", 10)
        val vm = GalleryViewModel()

        vm.acquireMediaData(false)
        // The lists are posted to LiveData on the main looper, so the looper is run until both are
        // set.
        idleMainLooperUntil { vm.mediaList.value != null && vm.folderList.value != null }

        // Robolectric's media provider adds a number to each file name (a-123.jpg)
        val names = vm.mediaList.value!!.map { it.path.substringAfterLast('/').substringBefore('-') }
        assertEquals(setOf("a", "b"), names.toSet())
        val folders = vm.folderList.value!!
        assertEquals(vm.allPhotosTitle, folders[0].name)
        // "All photos" holds every kept picture: a + b = 2. tiny.jpg is not among them.
        assertEquals(2, folders[0].entries.size)
        assertTrue(folders.drop(1).map { it.name }.containsAll(listOf("Camera", "Shots")))
    }
}
