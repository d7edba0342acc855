package app.start

import android.os.Looper
import androidx.fragment.app.Fragment
import app.main.MainActivity
import app.route.RouteNavigator
import app.splash.ui.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torvenia.qp.amzing.video.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    /** The launcher, started through App, opens the main screen, which shows the app's tabs. */
    @Test
    fun launcherReachesMainScreenWithTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // default tabs 20 / 700 / 21: templates, magic camera, profile
        assertEquals(3, main.binding.tabLayout.tabCount)
        assertEquals(3, main.binding.viewPager.adapter!!.count)
    }

    /** A path no table holds gives nothing (callers use `as? T`); a routed page resolves. */
    @Test
    fun unknownRouteGivesNothing() {
        RuntimeEnvironment.getApplication()
        assertNull(RouteNavigator.navigate<Fragment>("/no/such/page"))
        assertNotNull(ARouter.getInstance().build("/profile/fm/main").navigation())
    }
}
