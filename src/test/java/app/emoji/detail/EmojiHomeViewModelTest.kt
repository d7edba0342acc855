package app.emoji.detail

import app.base.di.AppComponentHolder
import app.common.resource.Resource
import app.emoji.cache.EmojiCache
import app.model2.EmojiHomeArrDto
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import network.BackendRedirect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmojiHomeViewModelTest {

    /** Outside audit mode every fourth row of the pack list is a banner ad row (item type 1). */
    @Test
    fun everyFourthRowIsAnAdRow() {
        val page = MutableList(8) { EmojiHomeArrDto(title = "p$it") }

        val merged = EmojiHomeViewModel().mergeLists(emptyList(), page)

        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0, 1, 0, 0), merged.map { it.itemType })
    }

    /** A page whose request failed (backend unreachable) is asked for again by the next load, so its packs are not lost. */
    @Test
    fun aFailedPageIsRequestedAgain() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        EmojiCache.memoryCache.value.evictAll()
        val vm = EmojiHomeViewModel()
        val got = ArrayList<Resource<List<EmojiHomeArrDto?>?>>()
        vm.homeLiveData.observeForever { got.add(it) }
        System.setProperty(BackendRedirect.PROPERTY, "http://127.0.0.1:1")
        try {
            vm.requestHome(false)
            idleMainLooperUntil { got.size == 1 }
        } finally {
            System.clearProperty(BackendRedirect.PROPERTY)
        }
        assertNull(got[0].data)

        val server = startBackend()
        try {
            vm.requestHome(false)
            idleMainLooperUntil { got.size == 2 }
            assertEquals("表情 1", got[1].data!![0]!!.title)
        } finally {
            server.stop()
            EmojiCache.memoryCache.value.evictAll()
        }
    }
}
