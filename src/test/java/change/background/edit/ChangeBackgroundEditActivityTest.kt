package change.background.edit

import ad.config.AdConfig
import ad.config.AdData
import android.content.Intent
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.junk.model.LiveDataResponse
import android.view.View
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.tencent.mmkv.MMKV
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The change-background editor (/change/background/edit): the chosen photo is cut out over the background, then saved. */
@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundEditActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        // MMKV must be initialised before the activity reads its stores.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The ad core as the start sets it up (AdInitializer, then the SDK's ad config).
        AdManagerImpl.getInstance().value = AdImpl()
        // Save plays "bc_video", so the loaded config must contain that placement.
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(listOf(AdData("bc_video", "video", "video_bc_video"))))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun editorCutsOutThePhotoAndSavesThePicture() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "face.jpg")
        // A real 40×60 JPEG, so decoding and compression have pixels to work on.
        ImageIO.write(BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val intent = Intent(app, ChangeBackgroundEditActivity::class.java)
            .putExtra("current_image_name", "背景 1")
            .putExtra("current_image_url", "${backend.url()}/files/update.png")
            .putExtra("select_face_image", photo.path)
        val activity = Robolectric.buildActivity(ChangeBackgroundEditActivity::class.java, intent).setup().get()

        // The photo is compressed, cut out by the cloud segmentation and laid over the background.
        idleMainLooperUntil { activity.stickerView.stickers.isNotEmpty() }
        // One sticker: the cut-out photo.
        assertEquals(1, activity.stickerView.stickers.size)
        assertEquals("背景 1", activity.binding.title.text.toString())

        // Save plays the "bc_video" reward video; once it closes the picture goes to the gallery and the
        // saved panel shows.
        activity.binding.editImagePart2.btnSavePicture.performClick()
        // The saved panel shows only after the video closes and the picture is written.
        idleMainLooperUntil { activity.binding.llPart3.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.llPart3.visibility)
        assertNotNull(activity.sharedViewModel.previewBitmap.value)
    }
}
