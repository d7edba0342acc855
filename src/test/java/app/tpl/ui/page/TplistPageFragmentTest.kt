package app.tpl.ui.page

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.MainPageBinding
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.AppInstallPopupScenes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The template home page: the backend's tags become its tabs, one template list page each. */
@RunWith(RobolectricTestRunner::class)
class TplistPageFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppInstallPopupScenes.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun tagsBecomeTabs() {
        // The page sets its own toolbar as the action bar, so its host has none (as the main screen).
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val page = TplistPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        idleMainLooperUntil { page.pages.size == 4 }
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = (page.binding as MainPageBinding).tabLayout
        assertEquals(4, tabs.tabCount)
        assertEquals("推荐", (tabs.getTabAt(0)!!.customView!!.tag as TextView).text.toString())
    }
}
