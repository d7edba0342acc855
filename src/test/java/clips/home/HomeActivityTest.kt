package clips.home

import android.os.Looper
import android.view.View
import app.clips.binding.ConsoleBinding
import app.clips.compose.gif.ClipsConsoleFragment
import app.clips.compose.gif.ClipsEditFragment
import app.clips.compose.gif.ClipsMultiFragment
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.module_clips.view.fragment.ClipsFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.AppInstallPopupScenes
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

/** The clips editor's home (/clips/act/home): its console tabs show, and a picked sticker reaches the editor. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppInstallPopupScenes.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.stop()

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
    }
}
