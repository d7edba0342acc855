package app.start

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import app.fragment.host.FragmentHostActivity
import app.lottery.LotteryMainActivity
import app.lottery.redpacket.ui.startGames
import app.main.MainActivity
import app.mirorio.MirorioMainActivity
import app.preview.handlers.UpdateDownloadConsumer
import app.preview.handlers.UpdateObserver
import backendstub.BackendServer
import backendstub.startBackend
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewSubscribeFragment
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import com.vellafen.openlib.ui.update.DownloadService
import com.vellafen.openlib.ui.update.UpdateBean
import core.frame.ui.page.base.activity.BaseContainerActivity
import net.fandroidnc.pbctsfun.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main screen's drawer and toolbar actions (app/preview/handlers) and the pages' broadcasts it answers. */
@RunWith(RobolectricTestRunner::class)
class DrawerHandlersTest {
    /**
     * Only one test starts a backend; stopping after each keeps a running server from leaking into
     * later tests.
     */
    private var backend: BackendServer? = null

    @After
    fun stop() {
        backend?.stop()
    }

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work the main screen posts while starting, so its tabs and drawer rows exist.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The contact row copies the mail address and says so. */
    @Test
    fun contactRowCopiesAddress() {
        val main = main()
        // Row 2 is the contact row; its action runs without a view click.
        main.adapter.data[2].run.run()
        // Non-null: the row must have put a clip on the clipboard.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("contact@mail.example", clip.getItemAt(0).text.toString())
        assertEquals("copy complete", ShadowToast.getTextOfLatestToast())
    }

    /** Opening the drawer counts the cache again, so its clear-cache row shows what was cached since the start. */
    @Test
    fun openingDrawerRefreshesCacheSize() {
        val main = main()
        val row = main.adapter.data[0]
        // Nothing is cached at start, so the size reads "0B".
        assertEquals("0B", row.desc.value)
        // 2 * 1024 * 1024 bytes shows as "2.0MB".
        File(main.getExternalFilesDir("videoCache"), "clip.mp4").writeBytes(ByteArray(2 * 1024 * 1024))
        // Opened without animation, so the drawer's open callback runs before the check.
        main.binding.drawerLayout.openDrawer(main.binding.navigationView, false)
        assertEquals("2.0MB", row.desc.value)
    }

    /** No newer version: only a check the user asked for says so. */
    @Test
    fun noNewVersionToastsOnlyWhenAsked() {
        val main = main()
        // No new version and no user request: no toast at all.
        UpdateObserver(main).onChanged(Pair(null, false))
        assertNull(ShadowToast.getLatestToast())
        // The same answer for a check the user asked for shows the string sgz.
        UpdateObserver(main).onChanged(Pair(null, true))
        assertEquals(main.getString(R.string.sgz), ShadowToast.getTextOfLatestToast())
    }

    /** Download chosen in a forced update's dialog: the download service starts and the screen closes. */
    @Test
    fun forcedUpdateDownloadStartsServiceAndCloses() {
        val main = main()
        val bean = UpdateBean("1", "3", "https://d.example/app.apk", "https://d.example/info.png", null)
        // -1 stands for the download choice in the forced update's dialog.
        UpdateDownloadConsumer(UpdateObserver(main), bean).accept(-1)
        val service = shadowOf(main).nextStartedService
        assertEquals(DownloadService::class.java.name, service.component!!.className)
        // The service receives the bean's download URL.
        assertEquals("https://d.example/app.apk", service.getStringExtra("download_url"))
        // A forced update does not let the user stay on the old version: the screen finishes.
        assertTrue(main.isFinishing)
    }

    /** The toolbar's right icon opens the subscription (VIP) page. */
    @Test
    fun vipIconOpensSubscribePage() {
        val main = main()
        main.binding.toolbar.findViewById<View>(R.id.iv_right).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, next.component!!.className)
        assertEquals("/preview/fm/subscribe", next.getStringExtra(BaseContainerActivity.KEY_FRAGMENT_PATH))
        // The host resolves the route path to the page itself; exactly one fragment must be
        // attached.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, next).setup().get()
        assertTrue(host.supportFragmentManager.fragments.single() is PreviewSubscribeFragment)
    }

    /** The magic camera tab's "more" opens the wallpaper feed. */
    @Test
    fun magicCameraMoreOpensWallpaperFeed() {
        // Started before the main screen so its tabs find the backend when they load.
        backend = startBackend()
        val main = main()
        val camera = main.supportFragmentManager.fragments.first { it is FenriZaFragment } as FenriZaFragment
        camera.binding.fenriZaInc.fenriZaMore.performClick()
        // Runs the click's posted navigation before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals("/wallpaper/main", next.getStringExtra(BaseContainerActivity.KEY_FRAGMENT_PATH))
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, next).setup().get()
        assertTrue(host.supportFragmentManager.fragments.single() is WallpaperFragment)
    }

    /** A game's wallet (the dial's gold; the scratch card's, which closes its page first) brings the main screen up on "我的". */
    @Test
    fun gameWalletShowsTheProfileTab() {
        // Called before the game screens are built.
        startGames()
        val main = main()
        val lottery = Robolectric.buildActivity(LotteryMainActivity::class.java).setup().get()
        (lottery.supportFragmentManager.findFragmentByTag("LotteryFragment") as LotteryFragment).binding.goldView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The main screen has switched to the "我的" tab and is brought up again.
        assertEquals("我的", main.binding.tabLayout.getTabAt(main.binding.viewPager.currentItem)!!.text)
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Reset to tab 0 so the second check proves the scratch card switched it.
        main.binding.viewPager.currentItem = 0
        val scratch = Robolectric.buildActivity(MirorioMainActivity::class.java).setup().get()
        (scratch.supportFragmentManager.fragments.first { it is MirorioFragment } as MirorioFragment).binding.toolbar.getWalletView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The scratch card closes its own page before the main screen comes up.
        assertTrue(scratch.isFinishing)
        assertEquals("我的", main.binding.tabLayout.getTabAt(main.binding.viewPager.currentItem)!!.text)
    }
}
