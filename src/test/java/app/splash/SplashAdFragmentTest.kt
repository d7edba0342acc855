package app.splash

import ad.config.AdConfig
import ad.config.AdData
import android.os.Looper
import androidx.lifecycle.LiveData
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.fragment.host.FragmentHostActivity
import app.junk.model.LiveDataResponse
import com.brilavan.ad.common.ADDefine
import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import sdk.impl.AppInfoImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash ad page shows "splash" once the ad config is in and reports -3 (finished or timed out), -2 (failed) or -1 (clicked). */
@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {
    /**
     * Kept so the teardown can end the page's lifecycle.
     */
    private var page: ActivityController<FragmentHostActivity>? = null

    @After
    fun stop() {
        // A splash page left open keeps observing the process-wide ad config and loads and shows "splash" again
        // whenever a later test sets one.
        page?.run { pause().stop().destroy() }
    }

    /**
     * Idles `seconds` in all; the first `nothingBefore` seconds must bring no result.
     * `nothingBefore` must not exceed `seconds`, or the second idle is negative. For example 6 and
     * 4: four quiet seconds, then two more.
     */
    private fun resultWith(config: AdConfig?, seconds: Long = 3, nothingBefore: Long = 0): Int? {
        AdManagerImpl.getInstance().value = AdImpl()
        // A null config posts nothing; the page sees whatever the process-wide ad cache already
        // holds.
        if (config != null) AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", config)
        page = Robolectric.buildActivity(FragmentHostActivity::class.java).setup()
        val activity = page!!.get()
        val fragment = SplashAdFragment()
        var result: Int? = null
        // Subscribed before the fragment is added, so a result sent during attach is not missed.
        fragment.btnObserver.observe().subscribe { result = it }
        // commitNow attaches the fragment at once, before any clock is advanced.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        if (nothingBefore > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(nothingBefore))
        if (nothingBefore > 0) assertEquals(null, result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - nothingBefore))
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

    @Test
    fun adConfigThatNeverComesEndsOnThePageTimeoutWithMinusThree() {
        // As at the program's start: no ad config has been posted yet (an earlier test may have posted one).
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(AdCache.getInstance().loadedAds, -1)
        // Nothing for 4 seconds, then the page's own timeout answers -3 within 6.
        assertEquals(-3, resultWith(null, 6, nothingBefore = 4))
    }

    @Test
    fun splashAdThatIsClickedFinishesWithMinusOne() {
        var clicked = false
        // The callback is set on the process-wide ADManager and sees every ad event in this test.
        ADManager.getInstance().setADParamCallback(object : ADManager.o00ooo {
            override fun o0oOoOO0(param: ADParam) {}
            override fun oOO0(param: ADParam, result: ADDefine.ADResult, error: ad.api.view.handler.LoadError?) {}
            override fun o00ooo(param: ADParam) {}
            override fun o0Oo0oO(param: ADParam, status: Int) {
                // the user taps the ad once it is on screen (the stand-in closes it a second later)
                if (status == ADParam.ADItemStaus_Opened && !clicked) { clicked = true; ADManager.getInstance().clickAD(param) }
            }
        })
        assertEquals(-1, resultWith(AdConfig(listOf(AdData("splash", "splash", "splash_splash")))))
    }
}
