package app.wallpaper.detail

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import ad.config.AdConfig
import ad.config.AdData
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.base.di.AppComponentHolder
import app.junk.model.LiveDataResponse
import app.dialog2.WallpaperSettingDialog
import app.model.WallpaperParamEntity
import backendstub.BackendServer
import backendstub.startBackend
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {
    private var server: BackendServer? = null

    @Before
    fun app() {
        // The page downloads the picture it shows.
        server = startBackend()
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        HostApplication.initRouter(app)
        MMKV.initialize(app)
        // As the start's AdInitializer and ad config do.
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(listOf(AdData("bz_video", "video", "video_bz_video"))))
        // The finger guide shows once per install; this page has been opened before.
        MMKV.defaultMMKV().encode("show_finger_up_down", 1)
    }

    @After
    fun stop() {
        server?.stop()
    }

    private fun idle() {
        repeat(20) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(200))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** OK on the unlock prompt plays the reward video "bz_video"; once it has closed the wallpaper is unlocked. */
    @Test
    fun watchedRewardUnlocksTheWallpaper() {
        val picture = WallpaperParamEntity("1", "1", "https://media.example/files/update.png", "", "1", "风景", "100人在使用", "10", 200, 300, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra("wp_image_index", 0)
            .putParcelableArrayListExtra("wp_image_show_list", arrayListOf<Parcelable>(picture))
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        idle()
        val page = activity.supportFragmentManager.findFragmentByTag("WallpaperDetailFragment") as WallpaperDetailFragment

        page.binding.btnAdUnlock.performClick()
        idle()
        val prompt = page.childFragmentManager.findFragmentByTag("WallpaperSettingDialog") as WallpaperSettingDialog
        assertEquals("看视频解锁", prompt.binding.wallpaperSettingOk.text.toString())
        prompt.binding.wallpaperSettingOk.performClick()
        idle()

        assertTrue((page.wallpaperList[0] as WallpaperParamEntity).adBtnStatus)
    }

    /** Paging on from a video wallpaper to a picture stops the video; the stop is no playback error. */
    @Test
    fun pagingFromAVideoToAPictureReportsNoError() {
        val picture = WallpaperParamEntity("1", "1", "https://media.example/files/update.png", "", "1", "风景", "100人在使用", "10", 200, 300, false)
        // A media file the player plays from the backend stand-in.
        val video = WallpaperParamEntity("2", "1", server!!.url() + "/files/clips/music_1.wav", "", "2", "动态", "100人在使用", "10", 200, 300, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra("wp_image_index", 0)
            .putParcelableArrayListExtra("wp_image_show_list", arrayListOf<Parcelable>(picture, video, picture))
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup()
        idle()
        val page = controller.get().supportFragmentManager.findFragmentByTag("WallpaperDetailFragment") as WallpaperDetailFragment
        val states = ArrayList<PlayState>()
        page.getPreviewPresenter().stateLiveData.observeForever { states += it.state }

        page.binding.imageRecycleView.smoothScrollToPosition(1)
        idle()
        page.binding.imageRecycleView.smoothScrollToPosition(2)
        idle()

        assertEquals(2, page.bigImageIndex)
        assertTrue(states.toString(), PlayState.BUFFERING in states && PlayState.ERROR !in states)
        controller.pause().stop().destroy()
    }
}
