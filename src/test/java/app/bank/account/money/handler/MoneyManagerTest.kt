package app.bank.account.money.handler

import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2
import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MoneyManagerTest {
    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // MMKV must be initialized before any instance is opened.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun walletStartsAt888DrawsByTheRuleAndStopsAtTheLimit() {
        // A wallet of its own (the process-wide instance keeps what other tests paid into it).
        val manager = MoneyManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        manager.initComponent()
        // Runs whatever initComponent posted to the main looper before the balance is read.
        ShadowLooper.idleMainLooper()
        // A new wallet holds 8.88.
        assertEquals(8.88f, manager.balance, 0.0001f)

        // Under 40 the first range (400..600) is scaled by 1000.
        val draw = manager.drawMoney2()
        // The range 400..600 divided by 1000 gives 0.4..0.6.
        assertTrue("draw $draw", draw in 0.4f..0.6f)

        manager.addMoney(100f)
        // 8.88 plus 100 passes 90, yet the balance reads 90, so adding stops at the limit.
        assertEquals(90f, manager.balance, 0.0001f)
        var saved = ""
        // The save is asynchronous, so poll up to 50 × 20 ms = 1 s for the stored JSON.
        for (i in 0 until 50) {
            saved = KvLite.getString("account:money", "")
            if (saved.isNotEmpty()) break
            Thread.sleep(20)
        }
        // Money is stored as a string with three decimals.
        assertTrue(saved, saved.contains("\"money\":\"90.000\""))

        // No headroom left under the limit.
        assertEquals(0f, manager.drawMoney2(), 0f)
    }

    @Test
    fun defaultRuleBandsShareEndpointsAndFallToTheLastBand() {
        val rule = DefaultBankRule()
        // 40 ends the first band and belongs to it (index 0), while 45 falls in the second.
        assertEquals(0, rule.decimalIndexFor(40f))
        assertEquals(1, rule.decimalIndexFor(45f))
        assertEquals(5, rule.decimalIndexFor(95f))
        assertEquals(2, rule.randomCountFor(75f))
        // A value in no band falls to the last one, with a single draw.
        assertEquals(1, rule.randomCountFor(-1f))
        assertTrue(rule.randomCountFor(10f) in 7..15)
    }
}
