package app.wallpaper.config

import org.robolectric.RuntimeEnvironment
import app.export.sdk.SdkExportProvider
import lib.base.common.core.component.application.HostApplication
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
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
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
