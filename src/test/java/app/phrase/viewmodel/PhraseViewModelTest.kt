package app.phrase.viewmodel

import ad.config.AdConfig
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import app.junk.model.LiveDataResponse
import app.lottery.redpacket.ui.DialSuccessDialog
import app.lottery.redpacket.ui.WrongTipsDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class PhraseViewModelTest {
    private lateinit var activity: FragmentActivity
    private lateinit var viewModel: PhraseViewModel

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The ad singletons are filled before the view model is made; the config's empty list
        // means no ads are configured.
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(emptyList()))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[PhraseViewModel::class.java]
        // The question and the day's config load asynchronously: up to 100 rounds of idling plus
        // 20 ms sleep, about 2 s, stopping once both values are posted.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.phraseData.value != null && viewModel.phraseConfig.value != null) break
            Thread.sleep(20)
        }
    }

    @Test
    fun quizStartsWithTodaysFiftyQuestionsAndAQuestionFromPhraseDb() {
        val config = viewModel.phraseConfig.value!!
        // Fifty questions a day, none used yet on a fresh store.
        assertEquals(50, config.dayConfig.dayCount)
        assertEquals(0, config.dayConfig.useCount)
        val data = viewModel.phraseData.value!!
        assertEquals(16, data.list.size)
        // The right answer is the one whose text equals the question's keyword.
        assertEquals(data.keyword, viewModel.getRightAnswer()!!.text)
    }

    @Test
    fun rightAnswerCountsAndShowsTheGoldAward() {
        val data = viewModel.phraseData.value!!
        val key = data.list.first { it.isKey }
        // runBlocking lets the test call the suspend check directly and wait for it.
        runBlocking { checkAnswerCoroutine(viewModel, key, viewModel.getRightAnswer()!!, activity) }
        shadowOf(Looper.getMainLooper()).idle()

        val day = viewModel.phraseConfig.value!!.dayConfig
        assertEquals(1, day.useCount)
        assertEquals(1, day.rightCount)
        assertEquals(1, viewModel.phraseConfig.value!!.totalConfig.rightCount)
        // The day's counts are persisted as JSON under "phrase:day:config".
        assertTrue(KvLite.getString("phrase:day:config", "").contains("\"useCount\":1"))
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull { it is DialSuccessDialog })
        // The checking flag is cleared once the check is done, so the next answer is not blocked.
        assertEquals(false, viewModel.isChecking)
    }

    @Test
    fun wrongAnswerCountsOnlyTheTryAndShowsTheWrongTips() {
        val data = viewModel.phraseData.value!!
        val key = data.list.first { it.isKey }
        // Any answer whose text differs from the keyword is wrong.
        val wrong = data.answerList.first { it.text != data.keyword }
        runBlocking { checkAnswerCoroutine(viewModel, key, wrong, activity) }
        shadowOf(Looper.getMainLooper()).idle()

        val day = viewModel.phraseConfig.value!!.dayConfig
        assertEquals(1, day.useCount)
        // A wrong answer counts the try but not a right one.
        assertEquals(0, day.rightCount)
        val tips = activity.supportFragmentManager.fragments.firstOrNull { it is WrongTipsDialog } as WrongTipsDialog?
        assertNotNull(tips)

        // Closing the tips hands the (zero) award back to the quiz, which loads the next question.
        viewModel.isAnswerDialog = true
        tips!!.binding.wrongTipsBtn.performClick()
        // One second covers the delayed load of the next question.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(1, viewModel.continuousCount.value)
    }
}
