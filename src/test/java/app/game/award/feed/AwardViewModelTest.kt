package app.game.award.feed

import app.base.di.AppComponentHolder
import app.base.kv.KvLite
import app.mirorio.entity.MirorioEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AwardViewModelTest {
    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
    }

    private fun loaded(): AwardViewModel {
        val viewModel = AwardViewModel()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (viewModel.remainingText.value != null) break
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun scratchCardStartsWith50ADayAndAWinnerFeed() {
        val viewModel = loaded()
        assertEquals("今日仅剩余50张", viewModel.remainingText.value)
        assertEquals(true, viewModel.hasRecord.value)
        assertEquals(26, viewModel.feedLive.value!!.size)
        val line = Regex("用户1\\d\\d\\*{4}\\d{4} 刮中 (苹果手机1部|华为P40手机|平板电脑|奖金100元|奖金50元)")
        assertTrue(viewModel.feedLines.all { line.matches(it) })
    }

    @Test
    fun storedCountIsKeptTheSameDayAndRefilledOnANewDay() {
        KvLite.putString("scratch:main:db", Gson().toJson(MirorioEntity(residue = 12)))
        assertEquals("今日仅剩余12张", loaded().remainingText.value)

        val old = Gson().toJson(MirorioEntity(residue = 3))
            .replace(Regex("\"timestamp\":\\d+"), "\"timestamp\":${System.currentTimeMillis() - 2 * 24 * 3600 * 1000L}")
        KvLite.putString("scratch:main:db", old)
        assertEquals("今日仅剩余50张", loaded().remainingText.value)
    }
}
