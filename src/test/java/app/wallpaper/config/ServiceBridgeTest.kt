package app.wallpaper.config

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.export.sdk.SdkExportProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceBridgeTest {

    @Before
    fun initRouter() {
        // As the Application does: the route index names go to ARouter's cache, then init.
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            // ARouter keeps its first init for the whole test JVM: give it every index of the app, as the Application does
            .putStringSet("ROUTER_MAP", lib.base.common.core.component.application.AppInstallPopupScenes.ROUTE_INDEX
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
                .filter { runCatching { Class.forName(it) }.isSuccess }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
    }

    @Test
    fun forwardsToTheSdkProviderOfTheExportRoute() {
        assertTrue(ServiceBridge.delegate is SdkExportProvider)
        assertFalse(ServiceBridge.isEnabled)
        // The provider has no token and no version: both come back as "".
        assertEquals("", ServiceBridge.getToken())
        assertEquals("", ServiceBridge.getVersion())
    }
}
