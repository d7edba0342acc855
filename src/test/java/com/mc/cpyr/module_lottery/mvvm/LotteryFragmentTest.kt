package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.business.modules.lottery.mvvm.viewmodel.LotteryViewModel
import app.lottery.LotteryMainActivity
import app.lottery.redpacket.ui.BaseBindingDialog
import app.lottery.redpacket.ui.startGames
import backendstub.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @Before
    fun start() = startGames()

    /** /lottery/main hosts the /lottery/dial page; a spin uses one free draw and ends on an award dialog. */
    @Test
    fun spinUsesADrawAndShowsTheAward() {
        val activity = Robolectric.buildActivity(LotteryMainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[LotteryViewModel::class.java]
        idleMainLooperUntil { viewModel.lotteryInfo.value != null }
        val page = activity.supportFragmentManager.findFragmentByTag("LotteryFragment") as LotteryFragment

        page.binding.lotteryInc.lotteryPointerIv.performClick()
        assertEquals(29, viewModel.ticketCount.value)
        assertEquals(1, viewModel.lotteryInfo.value!!.items[0].finishNum)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertTrue(activity.supportFragmentManager.fragments.any { it is BaseBindingDialog<*> })
    }

    /** A rotation restores the dial page; the recreated activity shows that one page, not a second on top. */
    @Test
    fun recreateKeepsOneDialPage() {
        val controller = Robolectric.buildActivity(LotteryMainActivity::class.java).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is LotteryFragment })
    }
}
