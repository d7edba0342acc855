package com.mc.cpyr.module_wallpaper.view.fragment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.ui.FailureState
import app.wallpaper.adapter.WallpaperAdViewHolder
import app.wallpaper.detail.WallpaperDetailActivity
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun openFeed(online: Boolean = true, backendUp: Boolean = true): WallpaperFragment {
        server = startBackend()
        if (!backendUp) {
            // the app's setting keeps pointing at the stopped backend: its requests are refused
            val url = server!!.url()
            server!!.stop()
            System.setProperty(BackendServer.APP_SETTING, url)
        }
        // The page shows its tabs and pages only when the active network reaches the internet.
        if (online) {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        }
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        // ARouter keeps (statically) the Application of the first test that initialised it and starts
        // pages from it; this test's Application must start them, so its start is seen here.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/wallpaper/main").navigation() as WallpaperFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        if (backendUp) idleMainLooperUntil { page.tabItems.size == 2 }
        return page
    }

    /** The feed page (/wallpaper/main) loads wallCfg/v1 and shows one tab per picture type. */
    @Test
    fun feedShowsOneTabPerType() {
        val page = openFeed()

        assertEquals(listOf("风景", "人物"), (0 until page.binding.wallpaperTab.tabCount).map {
            page.binding.wallpaperTab.getTabAt(it)!!.text.toString()
        })
    }

    /** Tapping a picture of a tab opens the detail page with its index and the tab's list. */
    @Test
    fun tappingAPictureOpensTheDetailPage() {
        val tab = openFeed().tabItems[0]
        idleMainLooperUntil { tab.view != null && tab.binding.recyclerView.childCount > 1 }
        // Taps within the safe-click interval of the last one are dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        val holder = tab.binding.recyclerView.findViewHolderForAdapterPosition(1) as WallpaperAdViewHolder
        holder.cardView.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("wp_image_index", -1))
        assertEquals(tab.getTabViewModel().listData.value, started.getParcelableArrayListExtra<android.os.Parcelable>("wp_image_show_list"))
    }

    /** Offline, the page hides its tabs and pages behind the network error view. */
    @Test
    fun offlineShowsTheNetworkError() {
        val page = openFeed(online = false)

        assertEquals(View.VISIBLE, page.binding.llNetError.visibility)
        assertEquals(View.GONE, page.binding.wallpaperTab.visibility)
        assertEquals(View.GONE, page.binding.wallpaperViewPager.visibility)
    }

    /** Backend unreachable: the failed fetch leaves the page on its error view and the app runs on; refresh with the backend back fills the feed. */
    @Test
    fun failedFetchShowsTheErrorViewAndRefreshFillsTheFeed() {
        val page = openFeed(online = false, backendUp = false)
        idleMainLooperUntil { page.wallpaperViewModel.stateLiveData.value is FailureState }
        assertTrue(page.wallpaperViewModel.stateLiveData.value is FailureState)
        assertEquals(View.VISIBLE, page.binding.llNetError.visibility)
        assertTrue(page.tabItems.isEmpty())

        server = startBackend()
        // Taps within the safe-click interval of the last one are dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        page.binding.layoutNetError.btnRefreshNetwork.performClick()
        idleMainLooperUntil { page.tabItems.size == 2 }
        assertEquals(2, page.binding.wallpaperTab.tabCount)
    }
}
