package com.alibaba.android.arouter.routes

import app.download.receiver.DownloaderService
import app.fragment.host.FragmentHostActivity
import app.route.RouteNavigator
import app.scenes.startFragment
import app.welrotra.WelroTraActivity
import com.tz.gg.pipe.h5.H5Play
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.pipe.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlatformRoutesTest {

    /** The home page's emoji shortcut opens /emoji/fm/home; the web page and the downloader resolve through their groups. */
    @Test
    fun emojiPipeAndDownloaderRoutesResolve() {
        val app = RuntimeEnvironment.getApplication()
        // The route opens FragmentHostActivity, which hosts the fragment.
        startFragment(app, "/emoji/fm/home")
        assertEquals(FragmentHostActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // For a fragment route, navigation() returns a new instance and starts nothing.
        assertTrue(ARouter.getInstance().build("/pipe/sense/web").navigation() is WebFragment)
        // Service lookup is by interface, not by path.
        assertTrue(ARouter.getInstance().navigation(IDownloader::class.java) is DownloaderService)
    }

    /** The magic camera's red-packet entry plays the H5 page through /h5/play. */
    @Test
    fun h5PlayOpensTheH5Page() {
        val app = RuntimeEnvironment.getApplication()
        // canHandle starts WelroTraActivity, which the next assertion checks.
        assertTrue(RouteNavigator.navigate<H5Play>("/h5/play")!!.canHandle(app))
        assertEquals(WelroTraActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
