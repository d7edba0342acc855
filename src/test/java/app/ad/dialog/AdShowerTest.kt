package app.ad.dialog

import ad.config.AdConfig
import ad.config.AdData
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ad.cache.load.AdCacheManager
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.junk.model.LiveDataResponse
import com.brilavan.ad.common.ADManager
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdShowerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(
            0, "success", AdConfig(listOf(AdData("game_awaken", "plaque", "plaque_game_awaken")))
        )
        // Cached ads are process-wide: an earlier test's preload (the background cache load) leaves game_awaken
        // cached, which a fresh process does not have.
        val cache = AdCacheManager.getInstance()
        // Empties the cache for that id. A null list means nothing is cached.
        cache.getCacheList("plaque_game_awaken")?.forEach { cache.remove("plaque_game_awaken", it) }
        ADManager.getInstance().getReadyParam("game_awaken")
    }

    @Test
    fun adActivityShowsTheNamedAdAndFinishesWhenItCloses() {
        val statuses = mutableListOf<AdStatus>()
        // true means the show was started. The ad runs in AdActivity, started by intent.
        assertTrue(AdShower.showAdByName(app, "game_awaken") { statuses.add(it) })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component!!.className)

        // Robolectric does not launch started activities, so the activity is built from the intent
        // by hand.
        val activity = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        // Five seconds cover load, show and close.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertTrue(statuses.toString(), statuses.containsAll(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.CLOSE)))
        // The close finishes the hosting activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutCacheAndWithoutLoadingTheShowFails() {
        val statuses = mutableListOf<AdStatus>()
        // The last argument false means no load is tried. With the cache emptied in setUp, the
        // show fails at once with a single ERROR.
        assertFalse(AdShower.showAd(app, AdActivity.Config("game_awaken"), false) { statuses.add(it) })
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }
}
