package app.ui.fragment.award

import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhraseDataCoroutineTest {
    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun questionIsTwoIdiomsCrossingInA4x4GridWithFourChoices() {
        val data = PhraseDataCoroutine(PhraseRepository()).getPhraseData()

        assertEquals(16, data.list.size)
        // Cell (row r, column c) is at r*4+c: for x=2 the column is cells 2, 6, 10 and 14.
        val column = (0..3).joinToString("") { data.list[it * 4 + data.x].text!! }
        val row = (0..3).joinToString("") { data.list[data.y * 4 + it].text!! }
        assertEquals(data.xPhrase.phrase, column)
        assertEquals(data.yPhrase.phrase, row)
        // Only the crossing cell is the one to guess; cells off both idioms are empty.
        val key = data.list.withIndex().filter { it.value.isKey }.map { it.index }
        assertEquals(listOf(data.y * 4 + data.x), key)
        assertEquals(data.keyword, data.list[key[0]].text)
        // Cells in neither row y nor column x.
        data.list.withIndex().filter { it.index / 4 != data.y && it.index % 4 != data.x }
            .forEach { assertNull(it.value.text) }

        assertEquals(4, data.answerList.size)
        assertEquals(1, data.answerList.count { it.text == data.keyword })
        // Four different choices, exactly one of them the keyword.
        assertEquals(4, data.answerList.map { it.text }.toSet().size)
    }

    @Test
    fun wordAtAPositionIsThatCharacterOfTheIdiom() {
        val entity = app.phrase.data.entity.PhraseEntity(1, "一心一意", "一", "心", "一", "意", "1")
        val repository = PhraseRepository()
        assertEquals("心", repository.getWordAt(entity, 1))
        assertEquals("意", repository.getWordAt(entity, 3))
        assertEquals("一", repository.getWordAt(entity, 7))
    }
}
