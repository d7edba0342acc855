package app.wxapi

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxApiReceiverTest {

    /** WeChat's refresh broadcast reaches the manifest's receiver, which registers the app with WeChat (no WeChat app here). */
    @Test
    fun refreshBroadcastReachesReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        // single() fails if no receiver or more than one receiver declares the action, so the
        // manifest must declare exactly one.
        assertEquals(WxApiReceiver::class.java.name, receivers.single().activityInfo.name)

        // delivered: the receiver registers with WeChat's SDK, which without the WeChat app does nothing
        assertEquals(true, shadowOf(app).hasReceiverForIntent(intent))
        app.sendBroadcast(intent)
        // No assertion follows; the test passes as long as delivery does not throw.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
