package com.mc.cpyr.amazing.module_preview.view.fragment

import ad.config.AdConfig
import ad.config.AdData
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.common.core.data.args.ArgumentsHolder
import app.datacache.DataCache
import app.junk.model.LiveDataResponse
import app.makepage.preview.PreviewActivity
import app.preview.PreviewOutputActivity
import app.user.store.UserStore
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.module_gallery.view.fragment.AlbumFragment
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent
import java.io.ByteArrayOutputStream
import java.io.File
import lib.base.common.core.component.application.HostApplication
import net.fandroidnc.pbctsfun.R
import net.fandroidnc.pbctsfun.handBoundServicesTheirBinders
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** The template pager on the hot list, page 1, in an activity of its own. */
internal fun openHotPager(): Pair<AppCompatActivity, PreviewFragment> {
    ArgumentsHolder.getInstance().apply {
        put("isHot", true)
        put("isZone", false)
        put("isCollect", false)
        put("tpl_page", 1)
    }
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val fragment = ARouter.getInstance().build("/preview/fm/tpl").navigation() as PreviewFragment
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity to fragment
}

/** The template pager (/preview/fm/tpl), which a template in a list opens: it pages through the templates the backend serves. */
@RunWith(RobolectricTestRunner::class)
class PreviewTemplateTabTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        // The hot list cached in memory by an earlier test links to that test's server.
        DataCache.clearCache("hot_tag_id", null, null)
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        // ARouter keeps the Application of the first test that initialised it; pages start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Robolectric's media player plays only sources it is told about: every video is 1 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The playing page's progress bar re-posts a frame callback every frame: frames run only when asked.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        // The make page raised the stored new-user count on the photo pick; the shared store keeps it for later tests.
        UserStore.getInstance().newUserCount = 0
        backend.stop()
    }

    /** Opened on the hot list, page 1: the pager holds the stand-in's hot templates (tempType 2), in order, with no overlay. */
    @Test
    fun hotTemplatesFillThePager() {
        val (_, fragment) = openHotPager()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = fragment.binding.viewPager2
        idleMainLooperUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, pager.adapter!!.itemCount)
        // no ad was fetched (none is near the first page), and no loading overlay hides the templates
        assertEquals(View.GONE, fragment.binding.loading.visibility)
    }

    /** A drag on the playing template's seek bar hides its buttons; letting go gives the collect button back with "make same". */
    @Test
    fun aDragOnTheSeekBarGivesTheCollectButtonBack() {
        val (_, fragment) = openHotPager()
        val pages = fragment.binding.viewPager2.getChildAt(0) as RecyclerView
        val first = { pages.findViewHolderForLayoutPosition(0)?.itemView?.findViewById<PreviewVideoComponent>(R.id.video_component) }
        idleMainLooperUntil { first()?.clickListener != null }

        val bar = first()!!.binding.seekbar
        bar.onStartTrackingTouch(bar)
        assertEquals(View.GONE, first()!!.binding.collectLayout.visibility)
        bar.onStopTrackingTouch(bar)
        assertEquals(View.VISIBLE, first()!!.binding.getBtn.visibility)
        assertEquals(View.VISIBLE, first()!!.binding.collectLayout.visibility)
    }

    /**
     * "Make same" on the tab's first template with a photo of the phone: the template's package is
     * downloaded and unpacked, the make page opens on it, the album pick fills it, the render runs,
     * the reward video plays and the result page opens on the rendered video.
     */
    @Test
    fun makeSameRendersThePickedPhotoAndOpensTheResult() {
        val app = RuntimeEnvironment.getApplication()
        handBoundServicesTheirBinders()
        // The ad core as the start sets it up (AdInitializer, then the SDK's ad config).
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(listOf(AdData("next_video", "video", "video_next_video"))))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "me.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            put(MediaStore.MediaColumns.SIZE, jpeg.size.toLong())
        })!!
        app.contentResolver.openOutputStream(photo)!!.use { it.write(jpeg) }
        app.contentResolver.update(photo, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
        val (tab, fragment) = openHotPager()
        val pages = fragment.binding.viewPager2.getChildAt(0) as RecyclerView
        val first = { pages.findViewHolderForLayoutPosition(0)?.itemView?.findViewById<PreviewVideoComponent>(R.id.video_component) }
        idleMainLooperUntil { first()?.clickListener != null }

        first()!!.binding.getBtn.performClick()
        var started: Intent? = null
        idleMainLooperUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(PreviewActivity::class.java.name, started!!.component!!.className)
        val make = Robolectric.buildActivity(PreviewActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = make.supportFragmentManager.findFragmentByTag("MakePageFragment") as MakePageFragment
        val album = page.childFragmentManager.findFragmentByTag("AlbumDialogFragment") as AlbumFragment
        // the camera cell, then the phone's photo
        idleMainLooperUntil { album.mediaAdapter?.data?.size == 2 }
        AlbumFragment.handleItemClick(album, 1)

        idleMainLooperUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(PreviewOutputActivity::class.java.name, started!!.component!!.className)
        val video = File(ArgumentsHolder.getInstance().getArgument("path") as String)
        assertEquals("preload.mp4", video.name)
        assertTrue(video.readText().contains("\"tempId\":\"t103\""))
    }
}
