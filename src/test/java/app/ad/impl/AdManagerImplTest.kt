package app.ad.impl

import ad.config.AdConfig
import ad.config.AdData
import ad.config.AdItem
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ad.impl.data.AdResult
import app.ad.impl2.AdImpl
import app.junk.model.LiveDataResponse
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdManagerImplTest {
    /**
     * A lifecycle owner held at RESUMED for the whole test, with no activity needed.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(
            0, "success",
            AdConfig(listOf(AdData("splash", "splash", "splash_splash"), AdData("lock_news", "msg", "msg_lock_news")))
        )
    }

    /**
     * Advances the main looper's clock so the ad's delayed steps run.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun splashAdLoadsShowsAndClosesInItsContainer() {
        val results = mutableListOf<AdStatus>()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        AdManagerImpl.getInstance().showInView("splash", container, owner) { r: AdResult<AdItem> -> results.add(r.status) }
        idle(5)
        // LOAD_END is dropped before comparing, so the check holds wherever it is reported.
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), results.filter { it != AdStatus.LOAD_END })
        // The ad view was added to the container.
        assertEquals(1, container.childCount)
    }

    @Test
    fun nativeAdIsDrawnByTheRendererIntoTheContainer() {
        val results = mutableListOf<AdStatus>()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        AdManagerImpl.getInstance().showInView("lock_news", container, owner) { r: AdResult<AdItem> -> results.add(r.status) }
        idle(2)
        // contains rather than an exact list, because only SHOW_SUCCESS is required of the native
        // ad.
        assertTrue(results.toString(), results.contains(AdStatus.SHOW_SUCCESS))
        assertEquals(1, container.childCount)
    }

    @Test
    fun placementTheConfigDoesNotNameIsAnError() {
        val results = mutableListOf<AdResult<AdItem>>()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        AdManagerImpl.getInstance().showInView("nowhere", container, owner) { results.add(it) }
        // The error is reported synchronously, with no looper idling.
        assertEquals(AdStatus.ERROR, results.single().status)
        assertEquals("adName[nowhere] not exists", results.single().desc)
    }

    @Test
    fun preloadFillsTheCacheCount() {
        // Requires that no splash ad is cached yet in this process.
        assertFalse(AdManagerImpl.getInstance().hasCachedAd("splash"))
        // true means the load was started. The cache fills during the 2 s of idling.
        assertTrue(AdManagerImpl.getInstance().preloadAd("splash"))
        idle(2)
        assertTrue(AdManagerImpl.getInstance().hasCachedAd("splash"))
    }
}
