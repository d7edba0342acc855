package app.init2

import android.app.Activity
import app.platform.PlatformManager
import app.platform.config.AppPlatformCoreDelegate
import com.dn.vi.app.base.app.callback.IAppCallback
import evtevel.core.manager.config.SdkManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.holder.SdkHolder
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    /** Started through App, the platform hook has set the platform delegate and lets the core follow the resumed activity. */
    @Test
    fun startHookSetsPlatformDelegateAndFollowsActivity() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(SdkHolder.sdk.value.appCoreDelegate is AppPlatformCoreDelegate)
        // a device has one Application per process, each test here its own: this one registers again
        PlatformManager.getInstance().configLoaded.set(false)
        ServiceLoader.load(IAppCallback::class.java).single { it is AppInitCallback }.initCore(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, SdkManager.instance().activity)
    }
}
