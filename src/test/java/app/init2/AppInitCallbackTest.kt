package app.init2

import android.app.Activity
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

    /** The registered platform hook sets the platform delegate and lets the core follow the resumed activity. */
    @Test
    fun registeredHookSetsPlatformDelegateAndFollowsActivity() {
        val app = RuntimeEnvironment.getApplication()
        val hook = ServiceLoader.load(IAppCallback::class.java).single { it is AppInitCallback }
        hook.initSdk(app, app)
        hook.initCore(app)

        assertTrue(SdkHolder.sdk.value.appCoreDelegate is AppPlatformCoreDelegate)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, SdkManager.instance().activity)
    }
}
