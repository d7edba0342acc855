package app.preview.fusion2

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.common.resource.Resource
import app.face.fusion.repo.FusionRepository
import app.preview.fusion.PreviewFusionFragment2
import app.preview.fusion.PreviewFusionListFragment
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import lib.base.common.core.component.application.AppInstallPopupScenes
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
import java.io.File

/** The face-swap zone (/preview/act/fusion): kinds as tabs, a kind's templates, a template's preview and its face swap. */
@RunWith(RobolectricTestRunner::class)
class FusionActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        AppInstallPopupScenes.initRouter(RuntimeEnvironment.getApplication())
        FusionRepository.setInstance(null)
        // Robolectric's media player plays only sources it is told about: every video is 1 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun openPreview(): FusionActivity {
        val activity = Robolectric.buildActivity(FusionActivity::class.java).setup().get()
        val page = activity.listFragment.value as PreviewFusionFragment2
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

    /** A face photo on the shown template: the job is submitted, then its result video is saved and offered. */
    @Test
    fun facePhotoGivesTheResultVideo() {
        val activity = openPreview()
        val preview = activity.previewFragment.value
        val photo = File(activity.cacheDir, "face.jpg")
        val bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val states = ArrayList<Resource<String>>()
        preview.viewModel.adStatusLive.observeForever { states.add(it) }
        preview.selectedEntity = FusionRepository.getInstance().keyMap["热门"]!![1]
        preview.processPhotos(arrayListOf(photo.path), null, false)
        idleMainLooperUntil { states.any { it is Resource.Success } }
        assertTrue(states.first() is Resource.Loading)
        val saved = states.first { it is Resource.Success }.data!!
        assertTrue(File(saved).length() > 0)
        assertEquals(1, preview.viewModel.cachedPathsLive.value!!.size)
    }
}
