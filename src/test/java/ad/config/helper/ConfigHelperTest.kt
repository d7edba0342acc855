package ad.config.helper

import androidx.lifecycle.LiveData
import app.ad.cache.load.AdCacheManager
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.ad.impl2.ForegroundTracker
import app.ad.impl2.ForegroundTrackerTest
import backendstub.idleMainLooperUntil
import backendstub.runWithMainLooper
import com.brilavan.core.kinetic.config.ADConfig
import com.brilavan.core.kinetic.jni.ADNative
import evtevel.core.manager.config.SdkManager
import gamekit.core.sdk.manager.settings.MmConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {

    @Before
    fun setUp() {
        // A config post an earlier test's looper dropped at its end (the app's start loads the configs on a
        // background thread) leaves the LiveData's pending value set, and postValue then never posts again.
        // LiveData has no member to clear it (hence reflection): it is cleared as in a fresh process.
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        pending.set(AdCache.getInstance().loadedAds, notSet)
        pending.set(AdCache.getInstance().pendingAds, notSet)
    }

    @Test
    fun adConfigOfTheSdkBecomesTheLoadedAdConfig() {
        SdkManager.instance().adConfig = ADConfig.fromPositions()
        runBlocking { ConfigHelper.loadAdConfig() }
        ShadowLooper.idleMainLooper()
        val response = AdCache.getInstance().loadedAds.value!!
        assertTrue(response.isSuccess)
        val splash = AdCache.getInstance().findAd("splash")!!
        assertEquals("splash", splash.type)
    }

    @Test
    fun missingAdConfigIsPostedAsFailure() {
        SdkManager.instance().adConfig = null
        runBlocking { ConfigHelper.loadAdConfig() }
        ShadowLooper.idleMainLooper()
        assertEquals(1, AdCache.getInstance().loadedAds.value!!.code)
    }

    @Test
    fun adConfigArrivingAfterTheFirstResumeStillStartsThePreload() {
        // The preload's once-only flags are process-wide: start, and leave, as in a fresh process.
        val loading = ConfigHelper::class.java.getDeclaredField("isLoading").apply { isAccessible = true }
        val cached = AdCacheManager::class.java.getDeclaredField("cacheMap").apply { isAccessible = true }
        fun freshProcess() {
            (loading.get(null) as AtomicBoolean).set(false)
            ForegroundTracker.lazyInstance.value.hasResumed.set(false)
            (cached.get(AdCacheManager.getInstance()) as MutableMap<*, *>).clear()
        }
        freshProcess()
        AdCache.getInstance().loadedAds.value = null
        try {
            AdManagerImpl.getInstance().value = AdImpl()
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ForegroundTracker.lazyInstance.value)
            // The main page resumes before the SDK hands over its ad config.
            Robolectric.buildActivity(ForegroundTrackerTest.MarkedActivity::class.java).setup()
            SdkManager.instance().adConfig = ADConfig().apply {
                oOO0.add(ADConfig.Position("game_awaken", ADNative.getADType("game_awaken"), ADNative.getStrategyName("game_awaken")))
            }
            runWithMainLooper { ConfigHelper.loadAdConfig() }
            idleMainLooperUntil { AdManagerImpl.getInstance().hasCachedAd("game_awaken") }
            assertTrue(AdManagerImpl.getInstance().hasCachedAd("game_awaken"))
        } finally {
            freshProcess()
        }
    }

    @Test
    fun auditValueOfTheMmConfigBecomesThePendingAuditConfig() {
        SdkManager.instance().mmRecord = MmConfig().apply { values["audit"] = "1" }
        runBlocking { ConfigHelper.loadMMConfig() }
        ShadowLooper.idleMainLooper()
        assertEquals("1", AdCache.getInstance().pendingAds.value!!.data!!.audit)
    }
}
