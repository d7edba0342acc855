package app.start

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import app.main.MainActivity
import backendstub.idleMainLooperUntil
import app.support.util.SpUtil
import app.route.RouteNavigator
import app.splash.ui.SplashActivity
import app.ui.welcome.WelcomeDialog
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

    /**
     * The launcher, started through App, runs the whole start flow before the app opens: agreement,
     * configs, permissions, the splash ad page; only then the main screen, which shows the app's tabs.
     */
    @Test
    fun launcherReachesMainScreenWithTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // a first start: no agreement answered yet (the store outlives earlier tests' Applications)
        SpUtil.getEditor().clear().commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(3)
        // the agreement is up: nothing opens before it is answered
        assertNull(shadowOf(splash).nextStartedActivity)
        (splash.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog).binding.agreeButton.performClick()
        idle(5)
        // the system asks for the permissions; the user grants them, then the splash ad page runs
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        val asked = shadowOf(splash).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle(6)
        // the stored user id is read off the main thread before the main screen opens
        idleMainLooperUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // default tabs 20 / 700 / 21: templates, magic camera, profile
        assertEquals(3, main.binding.tabLayout.tabCount)
        assertEquals(3, main.binding.viewPager.adapter!!.count)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A path no table holds gives nothing (callers use `as? T`); a routed page resolves. */
    @Test
    fun unknownRouteGivesNothing() {
        RuntimeEnvironment.getApplication()
        assertNull(RouteNavigator.navigate<Fragment>("/no/such/page"))
        assertNotNull(ARouter.getInstance().build("/profile/fm/main").navigation())
    }
}
