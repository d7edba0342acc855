package app.ad.impl2

import ad.config.AdConfig
import ad.config.AdData
import android.app.Activity
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.junk.model.LiveDataResponse
import app.junk.model.ModelMarker
import backendstub.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Background preload: the first resume of a marked page, 5 s on, loads the ads of the kinds the start names into the cache. */
@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {
    /**
     * Only activities that implement ModelMarker count as marked pages.
     */
    class MarkedActivity : Activity(), ModelMarker

    @Test
    fun firstResumeOfAMarkedPagePreloadsTheNamedKinds() {
        AdManagerImpl.getInstance().value = AdImpl()
        // Registered by hand, since the tracker sees the activity's resume only through these
        // callbacks.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ForegroundTracker.lazyInstance.value)
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(listOf(AdData("game_awaken", "plaque", "plaque_game_awaken"))))
        // App's AdConfigTask names the kinds to keep cached (plaque, video).
        assertTrue(AdCache.getInstance().pendingNames.contains("plaque"))
        Robolectric.buildActivity(MarkedActivity::class.java).setup()
        // Idles until the ad is cached, which needs looper time past the 5 s delay.
        idleMainLooperUntil { AdManagerImpl.getInstance().hasCachedAd("game_awaken") }
        assertTrue(AdManagerImpl.getInstance().hasCachedAd("game_awaken"))
    }
}
