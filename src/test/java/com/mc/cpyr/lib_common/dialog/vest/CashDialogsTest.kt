package com.mc.cpyr.lib_common.dialog.vest

import ad.config.AdData
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.lottery.redpacket.ui.BaseBindingDialog
import app.lottery.redpacket.ui.GameDialogControl
import app.lottery.redpacket.ui.startGames
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CashDialogsTest {
    private lateinit var activity: FragmentActivity
    /**
     * Every result code the shown dialogs report, in order; JUnit makes a new instance per test,
     * so each test starts with it empty.
     */
    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        startGames(AdData("double_mfzs", "video", "video_double_mfzs"))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Opens the dialog of a route, as its callers do, with the wallet's current and target money. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseBindingDialog<*>> open(path: String, current: Float, fill: Float): T {
        val dialog = ARouter.getInstance().build(path)
            .withFloat("key_cur_money", current).withFloat("key_fill_money", fill).navigation() as T
        // The callback gets the code the dialog closes with; "cash" is its fragment tag.
        GameDialogControl(activity).showDialog(dialog, activity.supportFragmentManager, "cash") { results.add(it) }
        // Idling lets the dialog create its views, so binding is readable once this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun moneyTaskShowsTheGapAndClosesAfterTheRewardVideo() {
        val dialog = open<MoneyTaskDialog>("/libcommon/cornucopia/fm/video/dialog", 0.8f, 1.9f)
        // With current 0.8 and fill 1.9: current shows as 0.800, fill minus current as 1.100, and
        // 1 minus current as 0.200, all to three decimals.
        assertEquals("0.800元", dialog.binding.dialogMoneyTaskContentTv.text.toString())
        assertEquals("再得1.100元可提现1元", dialog.binding.dialogMoneyTaskTipTv.text.toString())
        assertEquals("看视频,最高领5元", dialog.binding.dialogMoneyTaskBtn.text.toString())
        assertEquals("还差0.200元提现", dialog.binding.cashProgress.sMAX.get())

        dialog.binding.dialogMoneyTaskBtn.performClick()
        // idleFor moves the paused clock on 5 seconds so the delayed steps after the click run and
        // the dialog closes.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // One entry: the dialog reported exactly once.
        assertEquals(listOf(-2), results)
    }

    @Test
    fun withdrawOffersTheCashOnlyOnceTheTargetIsReached() {
        // Current equal to fill counts as reached.
        val reached = open<WithdrawCashDialog>("/cornucopia/fmt/withdraw", 10f, 10f)
        assertEquals("累计满10元全额提现", reached.binding.dialogWithdrawCashContentTv.text.toString())
        assertEquals("提现", reached.binding.dialogWithdrawCashBtn.text.toString())
        reached.binding.dialogWithdrawCashBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Withdrawing on a reached target closes with 0.
        assertEquals(listOf(0), results)

        // results still holds the 0 from above; this dialog, 3 of 10, is only checked for its
        // label.
        val short = open<WithdrawCashDialog>("/cornucopia/fmt/withdraw", 3f, 10f)
        assertEquals("继续赚现金", short.binding.dialogWithdrawCashBtn.text.toString())
    }
}
