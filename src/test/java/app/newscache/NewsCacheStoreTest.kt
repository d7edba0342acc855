package app.newscache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsCacheStoreTest {

    @Test
    fun closeDateIsKeptUnderTheLockNewsKey() {
        NewsCacheStore.instance.saveCloseAt(3L)
        assertEquals(3L, NewsCacheStore.instance.mmkv.decodeLong("lscNews:closeAt:days"))
    }
}
