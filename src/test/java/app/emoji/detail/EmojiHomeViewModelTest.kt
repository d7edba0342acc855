package app.emoji.detail

import app.model2.EmojiHomeArrDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiHomeViewModelTest {

    /** Outside audit mode every fourth row of the pack list is a banner ad row (item type 1). */
    @Test
    fun everyFourthRowIsAnAdRow() {
        val page = MutableList(8) { EmojiHomeArrDto(title = "p$it") }

        val merged = EmojiHomeViewModel().mergeLists(emptyList(), page)

        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0, 1, 0, 0), merged.map { it.itemType })
    }
}
