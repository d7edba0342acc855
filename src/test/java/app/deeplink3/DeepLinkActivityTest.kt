package app.deeplink3

import android.content.Intent
import android.net.Uri
import app.lottery.LotteryMainActivity
import app.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    /**
     * A two-part link whose first part is no ad placement, and a one-part link that no proxy key
     * knows, close the screen and open nothing.
     */
    @Test
    fun unknownPlacementClosesWithoutOpening() {
        for (uri in listOf("pbctsfun://open/banner/home", "pbctsfun://open/nosuchpage")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
            assertTrue(uri, activity.isFinishing)
            assertNull(uri, shadowOf(activity).nextStartedActivity)
        }
    }

    /** /<adType>/<page> with an ad placement opens the start screen with both parts. */
    @Test
    fun placementLinkOpensTheStartScreen() {
        // ARouter keeps the Application of the first test that initialised it; pages start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pbctsfun://open/splash/home"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("splash", started.getStringExtra("adType"))
        assertEquals("home", started.getStringExtra("secondPath"))
        assertTrue(activity.isFinishing)
    }

    /** A one-part link goes through the proxy keys: "lottery" opens the lottery page. */
    @Test
    fun proxyKeyOpensItsPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pbctsfun://open/lottery"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertEquals(LotteryMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
