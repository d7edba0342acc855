package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.ViewModelProvider
import app.ad.impl.AdCache
import app.junk.model.LiveDataResponse
import app.lottery.redpacket.ui.DialSuccessDialog
import app.phrase.PhraseActivity
import app.phrase.viewmodel.PhraseViewModel
import app.lottery.redpacket.ui.startGames
import backendstub.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    @Before
    fun start() = startGames()

    /** /phrase/main hosts the idiom quiz; choosing the right answer fills the grid and pays the gold award. */
    @Test
    fun rightAnswerFillsTheKeyCellAndShowsTheAward() {
        val activity = Robolectric.buildActivity(PhraseActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PhraseViewModel::class.java]
        val page = activity.supportFragmentManager.findFragmentByTag("PhraseFragment") as PhraseFragment
        // Session and config both arrive asynchronously, and the answer below needs both.
        idleMainLooperUntil { page.phraseSession != null && viewModel.phraseConfig.value != null }
        // The grid has 16 cells, in this test and in the one without an ad config.
        assertEquals(16, page.binding.phraseRecycler.adapter!!.itemCount)

        val right = viewModel.getRightAnswer()!!
        // The listener is called directly, with no view, passing the right answer's own position.
        page.AnswerClickListener().onAnswerClick(null, right.position, right)
        // The award dialog appears only after the answer is processed, so the grid and the count
        // are read once it shows.
        idleMainLooperUntil { activity.supportFragmentManager.fragments.any { it is DialSuccessDialog } }
        assertEquals(right.text, viewModel.phraseData.value!!.list.first { it.isKey }.selectText)
        assertEquals(1, viewModel.phraseConfig.value!!.dayConfig.rightCount)
        assertTrue(activity.supportFragmentManager.fragments.any { it is DialSuccessDialog })
    }

    /** The quiz opens also when the ad config failed to load (a failure response carries no config). */
    @Test
    fun quizOpensWithoutAnAdConfig() {
        // Code 1 with no config is the failure shape the quiz has to tolerate.
        AdCache.getInstance().loadedAds.value = LiveDataResponse(code = 1, msg = "ad sdk not exists")
        val activity = Robolectric.buildActivity(PhraseActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.findFragmentByTag("PhraseFragment") as PhraseFragment
        // Waits for the grid instead of the session: with no ad config the page still fills it.
        idleMainLooperUntil { page.binding.phraseRecycler.adapter?.itemCount == 16 }
        assertEquals(16, page.binding.phraseRecycler.adapter!!.itemCount)
    }
}
