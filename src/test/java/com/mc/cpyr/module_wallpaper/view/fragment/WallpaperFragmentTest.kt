package com.mc.cpyr.module_wallpaper.view.fragment

import androidx.appcompat.app.AppCompatActivity
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import lib.base.common.core.component.application.AppInstallPopupScenes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** The feed page (/wallpaper/main) loads wallCfg/v1 and shows one tab per picture type. */
    @Test
    fun feedShowsOneTabPerType() {
        server = startBackend()
        AppInstallPopupScenes.initRouter(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/wallpaper/main").navigation() as WallpaperFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        idleMainLooperUntil { page.tabItems.size == 2 }

        assertEquals(listOf("风景", "人物"), (0 until page.binding.wallpaperTab.tabCount).map {
            page.binding.wallpaperTab.getTabAt(it)!!.text.toString()
        })
    }
}
