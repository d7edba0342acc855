package app.scenes.impl.pop.launcher

import app.ads.config.model.RemoteConfig
import app.config.model.AppConfigManager
import app.crypto.ConfigData
import app.fragment.host.FragmentHostActivity
import app.lock.monitor.NetworkWatcher
import app.http.model.impl.AppConfigImpl
import app.net.api.response.ApiResponse
import backendstub.runWithMainLooper
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A connection (NetworkWatcher) opens the wifi scene page: WifiPopStyle -> StyleFactory -> PopupSceneProvider. */
@RunWith(RobolectricTestRunner::class)
class WifiPopStyleTest {
    @Test
    fun connectionOpensTheWifiScenePage() {
        val styles = listOf("nothing", "wifi").map { RemoteConfig.SourceEntry().apply { sourceName = it } }
        val config = ConfigData().apply { proxyConfig = RemoteConfig().apply { noticeEntries = styles } }
        runWithMainLooper {
            AppConfigImpl().writeConfig(ApiResponse(code = 200, data = config))
            AppConfigManager.instance.requestConfig(false)
        }
        NetworkWatcher.start()
        NetworkWatcher.networkEvents.value = true

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is PopupScenesFragment)
        assertEquals(15, (page as PopupScenesFragment).viewModel.popupInfo.scenesType)
    }
}
