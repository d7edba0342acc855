package app.cache.fusion

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FusionCacheConfigTest {

    /** A large entry takes its size in KiB out of the memory cache's room, not one unit. */
    @Test
    fun largeEntryCountsItsSize() {
        val cache = FusionCacheConfig.memoryCache
        cache.put("big", "x".repeat(100 * 1024))
        assertTrue(cache.size() >= 100)
        cache.remove("big")
    }
}
