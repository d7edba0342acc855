package com.mc.cpyr.module_mirorio.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.game.award.feed.AwardViewModel
import app.mirorio.MirorioMainActivity
import app.lottery.redpacket.ui.startGames
import backendstub.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    @Before
    fun start() = startGames()

    /** /mirorio/pages/main hosts the scratch card; a scratch uses one of today's cards and draws a prize. */
    @Test
    fun scratchUsesACardAndDrawsAPrize() {
        val activity = Robolectric.buildActivity(MirorioMainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AwardViewModel::class.java]
        // A set remainingText means today's card count has loaded.
        idleMainLooperUntil { viewModel.remainingText.value != null }
        val page = activity.supportFragmentManager.fragments.first { it is MirorioFragment } as MirorioFragment
        val card = page.binding.scratchInc.scratchLottieAnim

        page.binding.scratchInc.scratchOnBtn.performClick()
        // The lottie composition loads asynchronously and the drawable needs it before it can be
        // shown.
        idleMainLooperUntil { card.composition != null }
        // Robolectric leaves the window GONE, so the card's drawable waits to play until it is shown.
        card.drawable.setVisible(true, false)
        idleMainLooperUntil { viewModel.awardTypeLive.value != null }
        assertNotNull(viewModel.awardTypeLive.value)
        // Read after the scratch, so the count already has the one used card taken off.
        assertEquals("今日仅剩余49张", viewModel.remainingText.value)
    }
}
