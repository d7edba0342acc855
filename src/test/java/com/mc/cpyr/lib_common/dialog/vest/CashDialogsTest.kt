package com.mc.cpyr.lib_common.dialog.vest

import ad.config.AdConfig
import ad.config.AdData
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.base.di.AppComponentHolder
import app.junk.model.LiveDataResponse
import app.lottery.redpacket.ui.BaseBindingDialog
import app.lottery.redpacket.ui.GameDialogControl
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CashDialogsTest {
    private lateinit var activity: FragmentActivity
    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(
            0, "success", AdConfig(listOf(AdData("double_mfzs", "video", "video_double_mfzs")))
        )
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun <T : BaseBindingDialog<*>> show(dialog: T, current: Float, fill: Float): T {
        dialog.arguments = Bundle().apply {
            putFloat("key_cur_money", current)
            putFloat("key_fill_money", fill)
        }
        GameDialogControl(activity).showDialog(dialog, activity.supportFragmentManager, "cash") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun moneyTaskShowsTheGapAndClosesAfterTheRewardVideo() {
        val dialog = show(MoneyTaskDialog(), 0.8f, 1.9f)
        assertEquals("0.800元", dialog.binding.dialogMoneyTaskContentTv.text.toString())
        assertEquals("再得1.100元可提现1元", dialog.binding.dialogMoneyTaskTipTv.text.toString())
        assertEquals("看视频,最高领5元", dialog.binding.dialogMoneyTaskBtn.text.toString())
        assertEquals("还差0.200元提现", dialog.binding.cashProgress.sMAX.get())

        dialog.binding.dialogMoneyTaskBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(listOf(-2), results)
    }

    @Test
    fun withdrawOffersTheCashOnlyOnceTheTargetIsReached() {
        val reached = show(WithdrawCashDialog(), 10f, 10f)
        assertEquals("累计满10元全额提现", reached.binding.dialogWithdrawCashContentTv.text.toString())
        assertEquals("提现", reached.binding.dialogWithdrawCashBtn.text.toString())
        reached.binding.dialogWithdrawCashBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), results)

        val short = show(WithdrawCashDialog(), 3f, 10f)
        assertEquals("继续赚现金", short.binding.dialogWithdrawCashBtn.text.toString())
    }
}
