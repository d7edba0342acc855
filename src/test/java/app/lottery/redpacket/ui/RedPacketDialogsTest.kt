package app.lottery.redpacket.ui

import ad.config.AdData
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.bank.account.money.handler.MoneyManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogsTest {
    private lateinit var activity: FragmentActivity
    /**
     * JUnit builds a new instance for each test, so results start empty every time.
     */
    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        // Loads the "extra_mfzs" reward video that the red packet's open button plays.
        startGames(AdData("extra_mfzs", "video", "video_extra_mfzs"))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Arguments are set before the dialog is added, so its view is built with them.
     */
    private fun <T : BaseBindingDialog<*>> show(dialog: T, args: Bundle): T {
        dialog.arguments = args
        GameDialogControl(activity).showDialog(dialog, activity.supportFragmentManager, "dialog") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun redPacketOpensWithARewardVideoAndReportsMinusOne() {
        val dialog = show(LotteryRedPacketCoinFragment(), Bundle().apply { putInt("award_money", 15) })
        assertEquals("看视频,最高15元", dialog.binding.lotteryRedPacketTv.text.toString())

        dialog.binding.lotteryRedPacketOpenBtn.performClick()
        // The open button is disabled as soon as it is tapped, before the video ends.
        assertEquals(false, dialog.binding.lotteryRedPacketOpenBtn.isEnabled)
        // Five seconds of looper time let the video finish; -1 is then reported.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(listOf(-1), results)
    }

    @Test
    fun closingTheRedPacketReportsMinusTwo() {
        // Without award_money the dialog still opens, and closing it still reports -2.
        val dialog = show(LotteryRedPacketCoinFragment(), Bundle())
        dialog.binding.lotteryRedPacketCloseIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
    }

    @Test
    fun coinRewardShowsTheGoldAndPaysItIntoTheWallet() {
        val wallet = MoneyManager.instance
        wallet.initComponent()
        shadowOf(Looper.getMainLooper()).idle()
        // The balance before the award; the wallet never goes above 90.
        val before = wallet.balance

        val dialog = show(LotteryRedPacketSucFragment(), Bundle().apply { putFloat("award_gold", 0.5f) })
        assertEquals("+0.5元", dialog.binding.lotteryRedPacketSucNumTv.text.toString())
        // The award adds 0.5 up to a top of 90, e.g. 89.8 + 0.5 gives 90.
        assertEquals(minOf(before + 0.5f, 90f), wallet.balance, 0.0001f)

        dialog.binding.lotteryRedPacketSucBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
    }
}
