package com.mc.cpyr.module_lottery.mvvm

import ad.config.AdConfig
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.base.di.AppComponentHolder
import app.business.modules.lottery.mvvm.viewmodel.LotteryViewModel
import app.junk.model.LiveDataResponse
import app.lottery.LotteryMainActivity
import app.lottery.redpacket.ui.BaseBindingDialog
import backendstub.idleMainLooperUntil
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.AppInstallPopupScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        AppInstallPopupScenes.initRouter(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(emptyList()))
    }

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
}
