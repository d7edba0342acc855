package app.init3

import android.os.Looper
import androidx.startup.AppInitializer
import app.image.api.ImageManager
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.holder.SdkHolder

@RunWith(RobolectricTestRunner::class)
class AppSdkPostInitTest {

    /**
     * The splash's AppSdk.postInit starts the platform core the start hook stored (its buy-channel match gets a
     * value) and then the module initializers the manifest names (the ad module sets its image loader).
     */
    @Test
    fun postInitStartsPlatformCore() {
        // as in a fresh process (this JVM already started the App for other tests, and preInit runs once)
        AppSdk::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(AppSdk, false)
        AppSdk.preInit(RuntimeEnvironment.getApplication(), AppSdk.coreDelegate, "test")
        val core = SdkHolder.sdk.value.appCoreDelegate!!
        assertNull(core.getChannelMatchObservable().current())
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(AdInitializer::class.java)
        AppSdk.postInit()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(core.getChannelMatchObservable().current())
        assertNotNull(ImageManager.instance.value)
    }

    /** A second preInit (another Application's start in the same process) leaves the stored post-init for postInit. */
    @Test
    fun repeatedPreInitKeepsPostInit() {
        AppSdk::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(AppSdk, false)
        AppSdk.preInit(RuntimeEnvironment.getApplication(), AppSdk.coreDelegate, "test")
        AppSdk.preInit(RuntimeEnvironment.getApplication(), AppSdk.coreDelegate, "test")
        AppSdk.postInit()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(SdkHolder.sdk.value.appCoreDelegate!!.getChannelMatchObservable().current())
    }
}
