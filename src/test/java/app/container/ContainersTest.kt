package app.container

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.di.AppComponentHolder
import app.common.util.navigateToFragment
import app.container.fullscreen.FullScreenContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.setting.SettingsFragment
import com.vellafen.openlib.ui.setting.other.LscNewsMoreSettingsFragment
import org.junit.Assert.assertEquals
import ui.container.ContainerTitleActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainersTest {
    private val app = RuntimeEnvironment.getApplication()

    /** /open/activity/container_full opens the full-screen container, which hosts the routed fragment (settings). */
    @Test
    fun fullScreenContainerHostsTheRoutedFragment() {
        navigateToFragment(app, "/open/activity/container_full", "/open/fragment/setting")
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FullScreenContainerActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(FullScreenContainerActivity::class.java, intent).setup().get()
        val settings = page.supportFragmentManager.findFragmentById(android.R.id.content) as SettingsFragment

        // its first row opens the titled container (/open/activity/container_title) with the news settings page
        (settings.requireView() as ViewGroup).getChildAt(0).performClick()
        val titled = shadowOf(app).nextStartedActivity
        assertEquals(ContainerTitleActivity::class.java.name, titled.component!!.className)
        val titlePage = Robolectric.buildActivity(ContainerTitleActivity::class.java, titled).setup().get()
        assertTrue(titlePage.supportFragmentManager.findFragmentById(titlePage.getContainerId()) is LscNewsMoreSettingsFragment)
    }

    /** /base/page/container shows the fragment handed over under "Contain:Fragment"; without one it closes. */
    @Test
    fun pageContainerShowsTheHandedFragmentOrCloses() {
        val fragment = Fragment()
        AppComponentHolder.instance.put("Contain:Fragment", fragment)
        ARouter.getInstance().build("/base/page/container").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(PageContainerActivity::class.java, intent).setup().get()
        assertSame(fragment, page.supportFragmentManager.findFragmentByTag(Fragment::class.java.name))

        AppComponentHolder.instance.put("Contain:Fragment", null)
        assertTrue(Robolectric.buildActivity(PageContainerActivity::class.java, intent).setup().get().isFinishing)
    }
}
