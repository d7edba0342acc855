package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.lottery.redpacket.ui.GameDialogControl
import app.lottery.redpacket.ui.startGames
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    /** The red-packet award route counts its total (no amount given: down to 0) and closes with result -2. */
    @Test
    fun redPacketCountsTheAmountUpAndClosesWithMinusTwo() {
        startGames()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation() as RedPacketDialog
        val results = mutableListOf<Int>()
        GameDialogControl(activity).showDialog(dialog, activity.supportFragmentManager, "red") { results.add(it) }
        // Two seconds of clock let the count animation finish; with no amount given it ends at
        // 0.00, two decimals.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals("0.00元", dialog.binding.tvAnimMoney.text.toString())

        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm closes with -2, the same code the money-task dialog reports.
        assertEquals(listOf(-2), results)
    }
}
