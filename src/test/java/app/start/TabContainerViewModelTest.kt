package app.start

import androidx.fragment.app.Fragment
import app.audit.AuditManager
import app.config.model.AppConfigManager
import app.main.MainActivity
import backendstub.BackendServer
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.app.openlib.ui.container.tab.TabContainerViewModel
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tab content loader of the video ("3") and news ("4") tabs, with the online config's tabs. */
@RunWith(RobolectricTestRunner::class)
class TabContainerViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
        AuditManager.getAuditLiveData().value = null
    }

    private fun load(tabId: String?, msgCfg: String = """{"sdkType": "tt", "appid": "tt-app"}""") =
        run {
            server = startBackend().apply {
                updateConfigSection("b", """{"tab3": {"type": "3", "sdkAppid": "ks-app"}, "tab4": {"type": "4"}}""")
                updateConfigSection("msgCfg", msgCfg)
            }
            runWithMainLooper { AppConfigManager.instance.requestConfig(true) }
            HostApplication.initRouter(RuntimeEnvironment.getApplication())
            val activity = Robolectric.buildActivity(MainActivity::class.java).get()
            runWithMainLooper { TabContainerViewModel().loadDataSync(activity, tabId) }
        }

    @Test
    fun videoTabGivesTheVideoProvidersPage() {
        val response = load("3")
        assertEquals(0, response.code)
        assertTrue(response.data is Fragment)
    }

    @Test
    fun newsTabWithToutiaoFeedGivesTheNewsPage() {
        val response = load("4")
        assertEquals(0, response.code)
        assertTrue(response.data is Fragment)
    }

    @Test
    fun tabMissingFromTheConfigFailsBeforeLoading() {
        assertEquals("内容加载失败", load("9").msg)
    }

    @Test
    fun baiduFeedIsNotLoadedHere() {
        val response = load("4", """{"sdkType": "baidu"}""")
        assertEquals(1, response.code)
        assertEquals("加载异常", response.msg)
    }

    @Test
    fun auditModeKeepsTheNewsTabEmpty() {
        AuditManager.getAuditLiveData().value = true
        assertEquals("加载异常", load("4").msg)
    }
}
