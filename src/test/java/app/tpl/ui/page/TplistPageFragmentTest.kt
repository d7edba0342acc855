package app.tpl.ui.page

import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import app.fragment.host.FragmentHostActivity
import app.main.MainActivity
import app.main.pager.TabPagerAdapter
import app.start.startMainScreen
import app.ui.binding.MainPageBinding
import app.ui.binding.BririnexFragBinding
import androidx.fragment.app.DialogFragment
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment
import com.torvenia.qp.module_emoji.view.EmojiHomeFragment
import core.frame.ui.page.base.activity.BaseContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import ui.preview.PreviewHomeActivity
import java.io.File

/** The template home, the main screen's first tab: the backend's tags become its tabs, one template list page each. */
@RunWith(RobolectricTestRunner::class)
class TplistPageFragmentTest {
    private lateinit var backend: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /** Starts the app from its launcher and waits for the first tab's first list. */
    private fun startHome(): TplistPageFragment {
        main = startMainScreen()
        val home = (main.binding.viewPager.adapter as TabPagerAdapter).getItem(0) as TplistPageFragment
        idleMainLooperUntil { home.pages.isNotEmpty() && home.pages[0].adapter.data.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun firstTabShowsTheTagsAndTheirTemplates() {
        val home = startHome()

        assertEquals("模板", main.binding.tabLayout.getTabAt(0)!!.text)
        val tabs = (home.binding as MainPageBinding).tabLayout
        assertEquals(listOf("推荐", "热门", "节日", "古风"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView!!.tag as TextView).text.toString() })
        assertEquals(listOf("t101", "t102"), home.pages[0].adapter.data.map { it.tempId })
    }

    /** A tap on a template of a list opens the template pager on that list's templates. */
    @Test
    fun templateTapOpensThePager() {
        val list = (startHome().pages[0].binding as BririnexFragBinding).list
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(PreviewHomeActivity::class.java.name, next.component!!.className)
        // Robolectric's media player plays only sources it is told about; frames run only when asked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
        try {
            val pager = Robolectric.buildActivity(PreviewHomeActivity::class.java, next).setup().get()
                .supportFragmentManager.fragments.single() as PreviewFragment
            idleMainLooperUntil { (pager.binding.viewPager2.adapter?.itemCount ?: 0) > 0 }
            assertEquals(false, pager.isHot)
            assertEquals(2, pager.binding.viewPager2.adapter!!.itemCount)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** The emoji shortcut opens the emoji packs. */
    @Test
    fun emojiShortcutOpensTheEmojiPacks() {
        (startHome().binding as MainPageBinding).emojiLayout.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals("/emoji/fm/home", next.getStringExtra(BaseContainerActivity.KEY_FRAGMENT_PATH))
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, next).setup().get()
        assertTrue(host.supportFragmentManager.fragments.single() is EmojiHomeFragment)
    }

    /** Video creation from a picture that has a video of the same name beside it leaves that video as it was. */
    @Test
    fun mergingAPictureKeepsTheVideoBesideIt() {
        val home = startHome()
        val picture = File(home.moviesPath, "holiday.jpg")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val video = File(home.moviesPath, "holiday.mp4").apply { writeText("the user's video") }
        val album = DialogFragment()
        album.show(main.supportFragmentManager, "album")
        shadowOf(Looper.getMainLooper()).idle()

        runBlocking { home.mergeMedia(listOf(picture.absolutePath), album) }

        assertEquals("the user's video", video.readText())
        // the merge ends on ffmpeg's thread, which closes the album
        idleMainLooperUntil { !album.isAdded }
    }

    /** A merge ffmpeg can't do (the picked video is no longer there) says so and closes the album. */
    @Test
    fun failedMergeSaysSoAndClosesTheAlbum() {
        val home = startHome()
        val album = DialogFragment()
        album.show(main.supportFragmentManager, "album")
        shadowOf(Looper.getMainLooper()).idle()

        runBlocking { home.mergeMedia(listOf(File(home.moviesPath, "gone.mp4").absolutePath), album) }

        idleMainLooperUntil { !album.isAdded && ShadowToast.getLatestToast() != null }
        assertFalse(album.isAdded)
        assertEquals("合成视频失败,请重试.", ShadowToast.getTextOfLatestToast())
    }
}
