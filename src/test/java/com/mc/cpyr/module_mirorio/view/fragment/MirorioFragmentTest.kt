package com.mc.cpyr.module_mirorio.view.fragment

import ad.config.AdConfig
import androidx.lifecycle.ViewModelProvider
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.base.di.AppComponentHolder
import app.game.award.feed.AwardViewModel
import app.junk.model.LiveDataResponse
import app.mirorio.MirorioMainActivity
import backendstub.idleMainLooperUntil
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.AppInstallPopupScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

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

    /** /mirorio/pages/main hosts the scratch card; a scratch uses one of today's cards and draws a prize. */
    @Test
    fun scratchUsesACardAndDrawsAPrize() {
        val activity = Robolectric.buildActivity(MirorioMainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AwardViewModel::class.java]
        idleMainLooperUntil { viewModel.remainingText.value != null }
        val page = activity.supportFragmentManager.fragments.first { it is MirorioFragment } as MirorioFragment
        val card = page.binding.scratchInc.scratchLottieAnim

        page.binding.scratchInc.scratchOnBtn.performClick()
        idleMainLooperUntil { card.composition != null }
        // Robolectric leaves the window GONE, so the card's drawable waits to play until it is shown.
        card.drawable.setVisible(true, false)
        idleMainLooperUntil { viewModel.awardTypeLive.value != null }
        assertNotNull(viewModel.awardTypeLive.value)
        assertEquals("今日仅剩余49张", viewModel.remainingText.value)
    }
}
