package app.preview.fusion2

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.host.FragmentHostActivity
import app.preview.dialog.PreviewTipsFusionDialogFragment
import app.face.fusion.repo.FusionRepository
import app.preview.fusion.PreviewFusionTabsFragment
import app.preview.fusion.PreviewFusionListFragment
import app.profile.cache.ProfileCache
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionOutputFragment
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionComponent
import lib.base.common.core.component.application.HostApplication
import net.fandroidnc.pbctsfun.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayOutputStream
import java.io.File

/** The face-swap zone (/preview/act/fusion): kinds as tabs, a kind's templates, a template's preview and its face swap to the result page. */
@RunWith(RobolectricTestRunner::class)
class FusionActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        FusionRepository.setInstance(null)
        // Signed out, as the shared profile cache is after earlier tests' sign-outs: the list page then loads its first
        // page twice (on start and from the profile's VIP line), and the second load must not add the list again.
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        // Robolectric's media player plays only sources it is told about: every video is 1 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun openPreview(): FusionActivity {
        val activity = Robolectric.buildActivity(FusionActivity::class.java).setup().get()
        val page = activity.listFragment.value as PreviewFusionTabsFragment
        idleMainLooperUntil { page.binding.tabLayout.tabCount == 2 }
        assertEquals(2, page.binding.tabLayout.tabCount)
        var list: PreviewFusionListFragment? = null
        idleMainLooperUntil {
            list = page.childFragmentManager.fragments.filterIsInstance<PreviewFusionListFragment>().firstOrNull()
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val hot = list!!
        assertEquals(listOf("热门 1", "热门 2", "热门 3"), hot.adapter.data.map { it.aiTitle })
        hot.adapter.getOnItemClickListener()!!.onItemClick(hot.adapter, View(activity), 1)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Tapping the second hot template shows the preview pager on it, holding the hot templates. */
    @Test
    fun tappedTemplateOpensItsPreview() {
        val activity = openPreview()
        assertTrue(activity.fusionShown)
        val preview = activity.previewFragment.value
        idleMainLooperUntil { preview.binding.viewPager2.currentItem == 1 }
        assertEquals(3, preview.binding.viewPager2.adapter!!.itemCount)
        assertEquals(1, preview.binding.viewPager2.currentItem)
    }

    /**
     * "Make" on the shown template: the face-choice dialog's album choice opens the album, the user's photo is picked,
     * the face swap runs and the result page opens on the saved video; its save control tells how the save went.
     */
    @Test
    fun albumPhotoGivesTheResultPage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val resolver = app.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "face.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        val photo = ByteArrayOutputStream()
        Bitmap.createBitmap(IntArray(128 * 128) { it * 40503 or Color.BLACK }, 128, 128, Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, 90, photo)
        resolver.openOutputStream(uri)!!.use { it.write(photo.toByteArray()) }
        resolver.update(uri, ContentValues().apply {
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            put(MediaStore.MediaColumns.SIZE, photo.size().toLong())
        }, null, null)

        val activity = openPreview()
        val preview = activity.previewFragment.value
        var component: PreviewFusionComponent? = null
        idleMainLooperUntil {
            val pages = preview.binding.viewPager2.getChildAt(0) as RecyclerView
            component = pages.findViewHolderForLayoutPosition(1)?.itemView?.findViewById(R.id.fusion_component)
            component != null
        }
        component!!.binding.getBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = preview.childFragmentManager.findFragmentByTag("PreviewChooseFaceDialog") as PreviewTipsFusionDialogFragment
        val albumChoice = choice.requireView().findViewById<TextView>(R.id.pick_layout)
        assertEquals("album", albumChoice.text.toString())
        albumChoice.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val album = preview.childFragmentManager.findFragmentByTag("AlbumDialogFragment") as AlbumFragment
        idleMainLooperUntil { album.mediaAdapter?.data.orEmpty().any { it.path.endsWith(".jpg") } }
        AlbumFragment.handleItemClick(album, album.mediaAdapter!!.data.indexOfFirst { it.path.endsWith(".jpg") })
        album.binding.galleryMultipleCompleteBtn.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val result = host.supportFragmentManager.fragments.filterIsInstance<PreviewFusionOutputFragment>().single()
        assertTrue(File(result.outputPath!!).length() > 0)
        assertEquals("热门 2", result.fusionEntity!!.aiTitle)
        val save = result.binding.statusText
        assertEquals(host.getString(R.string.preview_save_video_tx), save.text.toString())
        // The save puts the video into the album (its row holds the video), and the save control says so.
        val saved = host.getString(R.string.preview_video_save_to_album_already_tx)
        save.performClick()
        idleMainLooperUntil { save.text.toString() == saved }
        assertEquals(saved, save.text.toString())
        assertEquals(File(result.outputPath!!).length(), resolver.openInputStream(result.vm.uriResult.value!!.data!!)!!.use { it.readBytes() }.size.toLong())
    }
}
