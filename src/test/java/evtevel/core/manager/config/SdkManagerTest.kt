package evtevel.core.manager.config

import android.os.Looper
import com.brilavan.core.kinetic.api.Constant
import com.brilavan.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SdkManagerTest {

    @Test
    fun firstBuyChannelIsPassedOnAndTheWaitEndsWithMinusOne() {
        val sdk = SdkManager.instance()
        val channels = mutableListOf<String>()
        val results = mutableListOf<Int>()
        sdk.healthMsgListeners.add(SdkManager.ResultListener { results.add(it) })
        sdk.addBuyChannelListener { c1, c2 -> channels.add("$c1/$c2") }

        // The channel listener is called synchronously, during setBuyChannel itself.
        sdk.setBuyChannel("ch1", "ch2", 0)
        assertEquals(listOf("ch1/ch2"), channels)
        // No health result arrives before the wait ends.
        assertTrue(results.isEmpty())
        // 4 s passes the wait, which then ends with -1.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals(listOf(-1), results)
    }

    @Test
    fun configListenerAddedAfterTheAdConfigHearsItAtOnce() {
        val sdk = SdkManager.instance()
        // The ad config is set before the listener is added, which is the "added after" case.
        sdk.adConfig = ADConfig.fromPositions()
        val heard = mutableListOf<Constant.CFGTYPE>()
        // A listener added after the config must hear it during addConfigListener itself.
        sdk.addConfigListener { type, code -> if (code == Constant.CFGCODE.SUCCESS) heard.add(type) }
        assertTrue(heard.contains(Constant.CFGTYPE.CTYPE_AD))
    }
}
