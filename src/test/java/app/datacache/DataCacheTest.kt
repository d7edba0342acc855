package app.datacache

import app.model2.VideoTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataCacheTest {
    @Test
    fun clearDropsEveryPageOfOneTagOnly() {
        val list = listOf(VideoTemplate())
        DataCache.cacheTmpList("7", 1, 10, list, null, null)
        DataCache.cacheTmpList("7", 2, 10, list, null, null)
        DataCache.cacheTmpList("8", 1, 10, list, null, null)
        assertEquals(list, DataCache.getTmpList("7", 2, 10, null, null))
        DataCache.clearCache("7", null, null)
        assertNull(DataCache.getTmpList("7", 1, 10, null, null))
        assertNull(DataCache.getTmpList("7", 2, 10, null, null))
        assertEquals(list, DataCache.getTmpList("8", 1, 10, null, null))
    }

    @Test
    fun emptyPageIsAMissAndCountsNeedAFilter() {
        DataCache.cacheTmpList("9", 1, 10, emptyList(), null, null)
        assertNull(DataCache.getTmpList("9", 1, 10, null, null))
        DataCache.recordCount(null, 42, "2", null)
        assertEquals(42, DataCache.getCount(null, "2", null))
        assertEquals(0, DataCache.getCount(null, null, null))
    }
}
