package app.splash

import ad.config.AdConfig
import ad.config.AdData
import android.os.Looper
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.fragment.host.FragmentHostActivity
import app.junk.model.LiveDataResponse
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import sdk.impl.AppInfoImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash ad page shows "splash" once the ad config is in and reports -3 (finished) or -2 (failed). */
@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    private fun resultWith(config: AdConfig?): Int? {
        AdManagerImpl.getInstance().value = AdImpl()
        if (config != null) AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", config)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        val fragment = SplashAdFragment()
        var result: Int? = null
        fragment.btnObserver.observe().subscribe { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return result
    }

    @Test
    fun splashAdThatClosesFinishesWithMinusThree() {
        assertEquals(-3, resultWith(AdConfig(listOf(AdData("splash", "splash", "splash_splash")))))
    }

    @Test
    fun splashAdTheConfigLacksFailsWithMinusTwo() {
        assertEquals(-2, resultWith(AdConfig(listOf())))
    }

    @Test
    fun withoutTheAdSdkThePageFinishesWithMinusThree() {
        // The default app info (no ad SDK) posts a failed ad config.
        AppInfoImpl().init(RuntimeEnvironment.getApplication())
        assertEquals(-3, resultWith(null))
    }
}
