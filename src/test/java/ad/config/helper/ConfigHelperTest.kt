package ad.config.helper

import androidx.lifecycle.LiveData
import app.ad.impl.AdCache
import com.brilavan.core.kinetic.config.ADConfig
import evtevel.core.manager.config.SdkManager
import gamekit.core.sdk.manager.settings.MmConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {

    @Before
    fun setUp() {
        // A config post an earlier test's looper dropped at its end (the app's start loads the configs on a
        // background thread) leaves the LiveData's pending value set, and postValue then never posts again.
        // LiveData has no member to clear it (hence reflection): it is cleared as in a fresh process.
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        // NOT_SET is a static field, hence get(null).
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        // Both LiveData the tests read are reset, not only the one a test uses.
        pending.set(AdCache.getInstance().loadedAds, notSet)
        pending.set(AdCache.getInstance().pendingAds, notSet)
    }

    @Test
    fun adConfigOfTheSdkBecomesTheLoadedAdConfig() {
        SdkManager.instance().adConfig = ADConfig.fromPositions()
        runBlocking { ConfigHelper.loadAdConfig() }
        // The load posts its result. Idling the main looper delivers it before value is read.
        ShadowLooper.idleMainLooper()
        val response = AdCache.getInstance().loadedAds.value!!
        assertTrue(response.isSuccess)
        val splash = AdCache.getInstance().findAd("splash")!!
        assertEquals("splash", splash.type)
    }

    @Test
    fun missingAdConfigIsPostedAsFailure() {
        // A null SDK config must post a failure with code 1 rather than throw.
        SdkManager.instance().adConfig = null
        runBlocking { ConfigHelper.loadAdConfig() }
        ShadowLooper.idleMainLooper()
        assertEquals(1, AdCache.getInstance().loadedAds.value!!.code)
    }

    @Test
    fun auditValueOfTheMmConfigBecomesThePendingAuditConfig() {
        SdkManager.instance().mmRecord = MmConfig().apply { values["audit"] = "1" }
        runBlocking { ConfigHelper.loadMMConfig() }
        ShadowLooper.idleMainLooper()
        assertEquals("1", AdCache.getInstance().pendingAds.value!!.data!!.audit)
    }
}
