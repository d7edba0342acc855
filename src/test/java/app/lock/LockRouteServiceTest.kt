package app.lock

import app.lock.monitor.LockMonitor
import app.lock.monitor.LockScreenMonitor
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import lib.base.common.core.component.application.HostApplication
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The KL route ("/kls/kl") switches the lock screen: disabled, a screen-off opens nothing. */
@RunWith(RobolectricTestRunner::class)
class LockRouteServiceTest {
    @Test
    fun disabledRouteKeepsTheLockScreenClosed() {
        val app = RuntimeEnvironment.getApplication()
        HostApplication.initRouter(app)
        val kl = ARouter.getInstance().navigation(KL::class.java)
        assertTrue(kl is LockRouteService)
        kl.isEnabled = false
        try {
            LockMonitor.interval = 0L
            LockMonitor.startTime = 0L
            LockScreenMonitor.screenOffEvents.value = "SCREEN_OFF"
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            kl.isEnabled = true
        }
    }
}
