package app.scenes.impl.pop.launcher

import app.config.model.AppConfigManager
import app.fragment.host.FragmentHostActivity
import app.lock.monitor.NetworkWatcher
import backendstub.runWithMainLooper
import backendstub.startBackend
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
        val backend = startBackend().apply {
            // The first entry's source is not wifi, so the wifi entry has to be found past it.
            updateConfigSection("b", """{"noticeEntries": [{"source": "nothing"}, {"source": "wifi"}]}""")
        }
        // The backend is stopped once the config is fetched; the config stays held by
        // AppConfigManager for the event below.
        try {
            runWithMainLooper { AppConfigManager.instance.requestConfig(true) }
        } finally {
            backend.stop()
        }
        // the start hook started the watcher
        NetworkWatcher.networkEvents.value = true

        // The scene page is started from the application, not from an activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, intent.component?.className)
        // Building the host from that intent shows which page the intent resolves to.
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is PopupScenesFragment)
        assertEquals(15, (page as PopupScenesFragment).viewModel.popupInfo.scenesType)
    }
}
