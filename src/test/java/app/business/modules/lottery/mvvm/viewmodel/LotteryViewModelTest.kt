package app.business.modules.lottery.mvvm.viewmodel

import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import app.lottery.model.LotteryInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {
    private lateinit var viewModel: LotteryViewModel

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        viewModel = LotteryViewModel()
    }

    /**
     * A LotteryInfo as it is kept in storage, as JSON.
     */
    private fun stored(time: Long) = Gson().toJson(
        LotteryInfo(
            exchangeNum = 12, lotteryNum = 18, time = time,
            items = listOf(LotteryInfo.LotteryItem(1, 5, 5, true))
        )
    )

    @Test
    fun infoOfTodayIsKeptAndSavedUnderLotteryData() {
        // A saved time of today keeps the info, and ticketCount takes exchangeNum, 12.
        LotteryInfoConsumer(viewModel).accept(stored(System.currentTimeMillis()))
        assertEquals(12, viewModel.ticketCount.value)
        assertEquals(18, viewModel.lotteryInfo.value!!.lotteryNum)

        // The daily check writes the info back under "lottery:data"; idling lets the save run
        // before it is read.
        viewModel.checkDailyReset()
        ShadowLooper.idleMainLooper()
        assertTrue(KvLite.getString("lottery:data", "").contains("\"exchangeNum\":12"))
    }

    @Test
    fun infoOfAnotherDayOrNothingStoredResetsToDefaults() {
        // Saved 2 × 24 × 3600 × 1000 = 172,800,000 ms ago, on another day, so the defaults come
        // back: 30 tickets and targets 5, 10 and 15.
        LotteryInfoConsumer(viewModel).accept(stored(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L))
        assertEquals(30, viewModel.ticketCount.value)
        assertEquals(listOf(5, 10, 15), viewModel.lotteryInfo.value!!.items.map { it.targetValue })

        // A new view model, so the reset above does not carry over.
        val fresh = LotteryViewModel()
        // Nothing stored gives the same defaults, with exchangeNum 0.
        LotteryInfoConsumer(fresh).accept("")
        assertEquals(30, fresh.ticketCount.value)
        assertEquals(0, fresh.lotteryInfo.value!!.exchangeNum)
    }
}
