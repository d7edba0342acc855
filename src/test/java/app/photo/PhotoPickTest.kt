package app.photo

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import app.base.di.AppComponentHolder
import app.common.resource.Resource
import app.model.CameraData
import app.photo.picture.PictureResultActivity
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoModelFragment
import android.content.ContentValues
import android.provider.MediaStore
import backendstub.idleMainLooperUntil
import app.photo.scan.ScanActivity
import app.photo2.CameraPreviewActivity
import app.strings.FaceTypeManager
import camera.view.CameraPreviewView
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The magic camera's photo pick: camera page, gallery, picked picture, face scan. */
@RunWith(RobolectricTestRunner::class)
class PhotoPickTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        HostApplication.initRouter(app)
        // ARouter keeps the Application of the first test that initialised it; pages start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The scan result lives in a process-wide LiveData; a result an earlier test left there would close the scan dialog at once.
        FaceTypeManager.resultHolder.value = null
    }

    /** /photo/preview hosts the /photo/camera page; with the camera allowed the preview view is added. */
    @Test
    fun previewHostsTheCameraPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.view_fragment) as CameraPreviewFragment
        assertTrue(page.mCameraController.isPreviewing)
        assertTrue(page.binding.layoutCameraPreview.getChildAt(0) is CameraPreviewView)
    }

    /** The gallery shows the phone's photos and the model pictures as two tabs. */
    @Test
    fun galleryShowsTwoTabs() {
        val activity = Robolectric.buildActivity(PhotoGalleryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.model_picture_title), tabs.getTabAt(1)!!.text)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.itemCount)
    }

    /** The phone tab lists the device's JPEG photos of at least 1 KB, newest first. */
    @Test
    fun phoneTabListsTheJpegPhotos() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        for ((name, size) in listOf("big.jpg" to 4000, "tiny.jpg" to 10)) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.SIZE, size.toLong())
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { it.write(ByteArray(size)) }
        }
        val activity = Robolectric.buildActivity(PhotoGalleryActivity::class.java).setup().get()
        val photos = activity.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().single()
        idleMainLooperUntil { photos.binding.photoList.adapter!!.itemCount > 0 }
        assertEquals(1, photos.binding.photoList.adapter!!.itemCount)
    }

    /** A model picture is copied to a file and a tap opens the picked picture page with that file. */
    @Test
    fun modelPictureOpensThePicturePage() {
        val activity = Robolectric.buildActivity(PhotoGalleryActivity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val models = activity.supportFragmentManager.fragments.filterIsInstance<PhotoModelFragment>().single()
        val list = models.binding.modelPictureList
        assertEquals(6, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PictureResultActivity::class.java.name, next.component!!.className)
        assertTrue(File(next.getStringExtra("image_path")!!).length() > 0)
    }

    /** Without the camera permission the camera page closes its host. */
    @Test
    fun refusedCameraClosesThePage() {
        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** Confirming the picked picture opens the face scan with its path. */
    @Test
    fun confirmOpensTheScan() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PictureResultActivity::class.java).putExtra("image_path", "/sdcard/a.jpg")
        val activity = Robolectric.buildActivity(PictureResultActivity::class.java, intent).setup().get()
        activity.findViewById<Button>(R.id.confirm_button).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, next.component!!.className)
        assertEquals("/sdcard/a.jpg", next.getStringExtra("path"))
    }

    /** The scan dialog closes once the result has come and its 3 s scan has run; the scan page then ends. */
    @Test
    fun scanEndsWhenResultAndScanAreDone() {
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("LoadingResultDialogFragment") != null)
        FaceTypeManager.resultHolder.value = Resource.Success(CameraData(null, null, null, FaceTypeManager.type))
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertTrue(activity.isFinishing)
        } finally {
            FaceTypeManager.resultHolder.value = null
        }
    }
}
