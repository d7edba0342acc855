package clips.home

import android.media.MediaFormat
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.camera.image.KvStore
import app.clips.binding.ClipsEditorBinding
import app.clips.binding.ConsoleBinding
import app.clips.loading.LoadingFragment
import app.common.core.data.args.ArgumentsHolder
import app.player.surface.EncoderUtilTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.preview.PreviewOutputActivity
import java.io.File
import app.clips.compose.gif.ClipsConsoleFragment
import app.clips.compose.gif.ClipsEditFragment
import app.clips.compose.gif.ClipsMultiFragment
import app.clips.compose.gif.ClipsMusicFragment
import com.cc.bb.module_clips.ClipsListStatus
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.module_clips.view.fragment.ClipsFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The clips editor's home (/clips/act/home): its console tabs show, a picked sticker reaches the editor, "next" encodes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EncoderUtilTest.SameTrackMediaExtractor::class])
class HomeActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        // ARouter keeps the Application of the first test that initialised it; pages start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior")
        backend.stop()
    }

    private fun openHome(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/clips/act/home").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun consoleTabsShowAndAPickedStickerReachesTheEditor() {
        val activity = openHome()

        val home = activity.supportFragmentManager.findFragmentByTag("ClipsFragment") as ClipsFragment
        val console = home.childFragmentManager.findFragmentByTag(ClipsConsoleFragment::class.java.name) as ClipsConsoleFragment
        val editor = home.childFragmentManager.findFragmentByTag(ClipsEditFragment::class.java.name) as ClipsEditFragment
        assertEquals(4, (console.binding as ConsoleBinding).consoleTabLyt.tabCount)

        // The sticker tab lists the backend's stickers after its "off" row.
        val stickers = console.tabFragments[1] as ClipsMultiFragment
        idleMainLooperUntil { stickers.adapter.data.size > 1 }
        val free = stickers.adapter.data.indexOfFirst { it.id == 201 }
        assertTrue(free > 0)
        // Once the material kinds are loaded, the tab's loading dialog is gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(stickers.childFragmentManager.findFragmentByTag("LoadingDialog"))

        stickers.adapter.getOnItemClickListener()!!.onItemClick(stickers.adapter, View(activity), free)
        idleMainLooperUntil { editor.addedStickerPaths.isNotEmpty() }
        assertEquals(1, editor.addedStickerPaths.size)

        // A finger drags the sticker; a tap on the selected sticker's delete mark removes it.
        val layer = (editor.binding as ClipsEditorBinding).stickView
        val sticker = layer.stickers.single()
        fun touch(action: Int, x: Float, y: Float) = layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(MotionEvent.ACTION_MOVE, 55f, 35f)
        touch(MotionEvent.ACTION_UP, 55f, 35f)
        val corner = floatArrayOf(0f, 0f).also { sticker.matrix.mapPoints(it) }
        assertEquals(listOf(50f, 30f), corner.toList())
        touch(MotionEvent.ACTION_DOWN, 50f, 30f)
        assertTrue(layer.stickers.isEmpty())
        assertTrue(editor.addedStickerPaths.isEmpty())
    }

    /** A tap on a tune still downloading moves the pick there: the cached tune picked before is no longer selected. */
    @Test
    fun tappingADownloadingTuneClearsTheCachedPick() {
        // As on a device, the editor's player can open each picked tune.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = openHome()
        val home = activity.supportFragmentManager.findFragmentByTag("ClipsFragment") as ClipsFragment
        val console = home.childFragmentManager.findFragmentByTag(ClipsConsoleFragment::class.java.name) as ClipsConsoleFragment
        (console.binding as ConsoleBinding).consoleVp.currentItem = 3
        val music = console.tabFragments[3] as ClipsMusicFragment
        idleMainLooperUntil { music.clipItems.size >= 3 }
        val tap = { row: Int -> music.clipsAdapter.getOnItemClickListener()!!.onItemClick(music.clipsAdapter, View(activity), row) }
        // Row 1's tune is downloaded and picked.
        tap(1)
        idleMainLooperUntil { music.clipItems[1].status == ClipsListStatus.SEL_INDEX }
        // Row 2 starts downloading; while it runs (the main looper is not idled) the cached row 1, then row 2 again, are tapped.
        tap(2)
        tap(1)
        tap(2)
        assertEquals(listOf(2), music.clipItems.indices.filter { music.clipItems[it].selected })
        assertEquals(ClipsListStatus.DONE_DOWNLOAD, music.clipItems[1].status)
        idleMainLooperUntil { music.clipItems[2].status == ClipsListStatus.SEL_INDEX }
        assertEquals(ClipsListStatus.SEL_INDEX, music.clipItems[2].status)
    }

    @Test
    fun nextEncodesThePreviewAndOpensTheOutputPage() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "merge.mp4").apply { writeBytes(ByteArray(16)) }
        val format = MediaFormat.createVideoFormat("video/avc", 360, 640)
        format.setLong(MediaFormat.KEY_DURATION, 2_000_000L)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source.absolutePath), format, ByteArray(4096) { 1 })
        KvStore.getInstance().mmkv.encode("merge_video_path", source.absolutePath)
        // As on a device, the editor's music player started with no music reports an error, not a crash.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE")
        val activity = openHome()
        val home = activity.supportFragmentManager.findFragmentByTag("ClipsFragment") as ClipsFragment
        val editor = home.childFragmentManager.findFragmentByTag(ClipsEditFragment::class.java.name) as ClipsEditFragment
        val binding = editor.binding as ClipsEditorBinding
        idleMainLooperUntil { (editor.player?.getDuration(100) ?: 0) > 0 }
        assertEquals(2000, editor.player!!.getDuration(100))

        // The alpha player plays from the play button; "next" pauses it and encodes.
        binding.playBtn.performClick()
        assertTrue(editor.player!!.isPlaying())
        var loading: LoadingFragment? = null
        editor.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is LoadingFragment) loading = f
            }
        }, false)
        binding.clipsNextBtn.performClick()
        idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null && loading?.isAdded == false }
        assertTrue(!editor.player!!.isPlaying())
        // The loading dialog showed the encoder's progress and is gone once the output is written.
        assertEquals("${editor.mainVm.progress.value}%", loading!!.binding.loadingProgressTv.text.toString())
        assertEquals(PreviewOutputActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val output = File(app.getExternalFilesDir("muxer"), "video_output.mp4")
        assertEquals(output.absolutePath, ArgumentsHolder.getInstance().getArgument("path"))
        assertEquals(4096L, output.length())
    }
}
